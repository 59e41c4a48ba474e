/*
 * Tests GameSettings and KeyBinding against an options.txt in a temporary folder. Each client()
 * call builds a fresh Minecraft and GameSettings over that same folder, and the asserts show
 * GameSettings reading any options.txt already there. Saving from one client and building another
 * therefore checks the round trip. The tests also cover legacy and malformed lines, binding and
 * default rules, and how a volume change previews its sound category.
 */
package net.minecraft.client.option;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.input.InputDevice;
import net.minecraft.client.sound.SoundEngine;
import net.minecraft.client.sound.SoundManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GameSettingsTest {
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private Minecraft client() {
		// Both client and settings use the temporary root, so everything written in a test stays
		// inside that folder.
		Minecraft mc = new Minecraft(this.temp.getRoot());
		mc.gameSettings = new GameSettings(mc, this.temp.getRoot());
		return mc;
	}

	private List<String> optionsFile() throws Exception {
		return Files.readAllLines(new File(this.temp.getRoot(), "options.txt").toPath(), StandardCharsets.UTF_8);
	}

	private void writeOptionsFile(String... lines) throws Exception {
		Files.write(new File(this.temp.getRoot(), "options.txt").toPath(), Arrays.asList(lines), StandardCharsets.UTF_8);
	}

	@Test
	public void optionsAndKeysRegisterAndRoundTripThroughTheFile() throws Exception {
		GameSettings settings = this.client().gameSettings;
		// The static options and keys registries hold the entries of the settings just built.
		assertTrue(GameSettings.options.contains(settings.heldItemTooltips));
		assertTrue(GameSettings.keys.contains(settings.keyJump));
		settings.heldItemTooltips.set(false);
		settings.musicVolume.set(0.25F);
		// A value with punctuation in it must be written and read back verbatim.
		settings.skin.set("a.zip<-=-=->");
		settings.keyJump.bind(InputDevice.mouse, 2);
		settings.keyForward.bind(InputDevice.keyboard, 31);
		settings.keySneak.unbind();
		settings.saveOptions();
		// Key lines read "key_" plus the key's name, then a device letter (k for keyboard, m for
		// mouse) and a code. An unbound key writes an empty value. The untouched attack key is
		// written as well, at its default m0.
		assertTrue(this.optionsFile().containsAll(Arrays.asList("heldItemTooltips:false", "musicVolume:0.25", "skin:a.zip<-=-=->",
			"key_key.jump:m2", "key_key.forward:k31", "key_key.sneak:", "key_key.attack:m0")));

		// A second client reads the file the first one wrote.
		GameSettings loaded = this.client().gameSettings;
		assertFalse(loaded.heldItemTooltips.value);
		assertEquals(0.25F, loaded.musicVolume.value, 0.0F);
		assertEquals("a.zip<-=-=->", loaded.skin.value);
		assertTrue(loaded.keyJump.isMouseButton(2));
		assertTrue(loaded.keyForward.isKeyboardKey(31));
		assertFalse(loaded.keySneak.isBound());
		// Unbound is not the same as default, since the sneak key's default is a bound key.
		assertFalse(loaded.keySneak.isDefault());
		assertTrue(loaded.keySneak.resetToDefault().isDefault());
	}

	@Test
	public void legacyBadAndUnknownLinesInTheFile() throws Exception {
		// One case per line. An unknown option and a line with no colon are expected to change
		// nothing.
		this.writeOptionsFile("key_key.jump:30", "key_key.left:kx", "key_key.back:x5", "key_key.right:k999", "key_key.use_item:",
			"nosuchoption:1", "musicVolume:loud", "no colon here", "worldVolume:0.5");
		GameSettings settings = this.client().gameSettings;
		// A plain number is a keyboard code.
		assertTrue(settings.keyJump.isKeyboardKey(30));
		// A code that does not parse skips the line: the default stays.
		assertTrue(settings.keyLeft.isDefault());
		// An unknown device prefix, an invalid code and an empty value all unbind.
		assertFalse(settings.keyBack.isBound());
		assertFalse(settings.keyRight.isBound());
		assertFalse(settings.keyUseItem.isBound());
		// A value that is not a float leaves musicVolume at its default of 1.0.
		assertEquals(1.0F, settings.musicVolume.value, 0.0F);
		// A good line after bad ones still applies, so malformed lines do not stop the read.
		assertEquals(0.5F, settings.worldVolume.value, 0.0F);
	}

	@Test
	public void keyBindingRules() {
		// Built only for its side effects; the returned client is unused.
		this.client();
		KeyBinding key = new KeyBinding("key.test");
		assertTrue(GameSettings.keys.contains(key));
		// A fresh binding with no default is unbound and writes an empty value.
		assertEquals("", key.toOptionsString());
		try {
			// 999 is not a valid keyboard code, which agrees with the k999 line in the file test
			// unbinding.
			key.setDefault(InputDevice.keyboard, 999);
			fail("an invalid default is refused");
		} catch (RuntimeException expected) {
		}
		key.setDefault(InputDevice.keyboard, 57);
		key.bind(InputDevice.mouse, 1);
		// An invalid code clears the binding rather than keeping the previous one.
		key.bind(InputDevice.keyboard, 0);
		assertFalse(key.isBound());
		// After bind(keyboard, 0) cleared the binding, resetting restores the default keyboard 57,
		// which writes as k57 and is named SPACE.
		assertEquals("k57", key.resetToDefault().toOptionsString());
		assertEquals("SPACE", key.getKeyName());
		try {
			// fromOptionsString throws on a bare "k". The file loader instead skips such a line,
			// as keyLeft shows.
			key.fromOptionsString("k");
			fail("a code that does not parse throws");
		} catch (NumberFormatException expected) {
		}
		// A default with no device is stored as unbound.
		key.setDefault(null, -1);
		assertFalse(key.isBound());
		assertTrue(key.isDefault());
	}

	@Test
	public void volumeChangePreviewsItsCategoryExceptGuiSounds() {
		Minecraft mc = this.client();
		// A SoundManager must exist before volume changes can start a preview.
		mc.sndManager = new SoundManager(mc.gameSettings);
		mc.gameSettings.masterVolume.set(0.5F);
		mc.gameSettings.guiVolume.set(0.3F);
		// A change to the gui category plays no preview.
		mc.gameSettings.guiVolume.onUpdate();
		assertFalse(SoundEngine.getSoundSystem().playing("sound_audio_options"));

		mc.gameSettings.worldVolume.set(0.8F);
		mc.gameSettings.worldVolume.onUpdate();
		assertTrue(SoundEngine.getSoundSystem().playing("sound_audio_options"));
		// The preview volume is the category times master: 0.8 × 0.5 = 0.4.
		assertEquals(0.4F, SoundEngine.getSoundSystem().getVolume("sound_audio_options"), 1e-6F);
		// While the preview plays, another change only sets its volume.
		mc.gameSettings.worldVolume.set(0.2F);
		mc.gameSettings.worldVolume.onUpdate();
		// 0.2 × 0.5 = 0.1, set on the preview that is already playing.
		assertEquals(0.1F, SoundEngine.getSoundSystem().getVolume("sound_audio_options"), 1e-6F);
	}
}
