// Stand-in for the game's settings (host): the options and key bindings, kept in options.txt in the game folder.
package net.minecraft.client.option;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.input.InputDevice;
import net.minecraft.client.option.enums.LightmapStyle;
import net.minecraft.client.option.enums.RenderDistance;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.sound.SoundCategory;

import org.lwjgl.input.Keyboard;

public class GameSettings {
	public static final List<KeyBinding> keys = new ArrayList<>();
	public static final List<Option<?>> options = new ArrayList<>();

	{
		// One settings object at a time: a new one takes over the registrations of the last.
		keys.clear();
		options.clear();
	}

	public final Minecraft mc;
	// The debug lines over the world (F3), not saved.
	public boolean showDebugInfo;
	private final File optionsFile;

	public final StringOption skin = new StringOption(this, "skin", "");
	public final BooleanOption heldItemTooltips = new BooleanOption(this, "heldItemTooltips", true);
	public final ColorOption guiBackgroundColor = new ColorOption(this, "guiBackgroundColor", 0x80101010);
	public final VolumeOption masterVolume = new VolumeOption(this, "masterVolume", 1.0F, SoundCategory.MASTER);
	public final VolumeOption musicVolume = new VolumeOption(this, "musicVolume", 1.0F, SoundCategory.MUSIC);
	public final VolumeOption worldVolume = new VolumeOption(this, "worldVolume", 1.0F, SoundCategory.WORLD_SOUNDS);
	public final VolumeOption entityVolume = new VolumeOption(this, "entityVolume", 1.0F, SoundCategory.ENTITY_SOUNDS);
	public final VolumeOption guiVolume = new VolumeOption(this, "guiVolume", 1.0F, SoundCategory.GUI_SOUNDS);
	public final FloatOption brightness = new FloatOption(this, "brightness", 0.5F);
	public final EnumOption<LightmapStyle> lightmapStyle = new EnumOption<>(this, "lightmapStyle", LightmapStyle.DISABLED);
	public final BooleanOption customLightmap = new BooleanOption(this, "customLightmap", false);
	public final BooleanOption ambientOcclusion = new BooleanOption(this, "ambientOcclusion", false);
	public final BooleanOption mobVariants = new BooleanOption(this, "mobVariants", true);
	public final BooleanOption discordRichPresence = new BooleanOption(this, "discordRichPresence", true);
	public final BooleanOption vignette = new BooleanOption(this, "vignette", true);
	public final ImmersiveModeOption immersiveMode = new ImmersiveModeOption(this, "immersiveMode", 0);
	public final IntegerOption thirdPersonView = new IntegerOption(this, "thirdPersonView", 0);
	public final EnumOption<RenderDistance> renderDistance = new EnumOption<>(this, "renderDistance", RenderDistance.NORMAL);
	// The field of view, 0 (30 degrees) to 1 (110 degrees).
	public final FloatOption FoV = new FloatOption(this, "fov", 0.5F);
	public final BooleanOption biomeWater = new BooleanOption(this, "biomeWater", true);
	public final BooleanOption fog = new BooleanOption(this, "fog", true);
	public final FloatOption colorCorrection = new FloatOption(this, "colorCorrection", 1.0F);
	public final BooleanOption enableVsync = new BooleanOption(this, "enableVsync", true);
	// Frames a second at most while vsync is off; 0 for no limit.
	public final IntegerOption customFpsLimit = new IntegerOption(this, "customFpsLimit", 0);

	public final KeyBinding keyForward = new KeyBinding("key.forward").setDefault(InputDevice.keyboard, Keyboard.KEY_W);
	public final KeyBinding keyLeft = new KeyBinding("key.left").setDefault(InputDevice.keyboard, Keyboard.KEY_A);
	public final KeyBinding keyBack = new KeyBinding("key.back").setDefault(InputDevice.keyboard, Keyboard.KEY_S);
	public final KeyBinding keyRight = new KeyBinding("key.right").setDefault(InputDevice.keyboard, Keyboard.KEY_D);
	public final KeyBinding keyJump = new KeyBinding("key.jump").setDefault(InputDevice.keyboard, Keyboard.KEY_SPACE);
	public final KeyBinding keySneak = new KeyBinding("key.sneak").setDefault(InputDevice.keyboard, Keyboard.KEY_LSHIFT);
	public final KeyBinding keyAttack = new KeyBinding("key.attack").setDefault(InputDevice.mouse, 0);
	public final KeyBinding keyUseItem = new KeyBinding("key.use_item").setDefault(InputDevice.mouse, 1);
	public final KeyBinding keyGuidebook = new KeyBinding("key.guidebook").setDefault(InputDevice.keyboard, Keyboard.KEY_G);
	public final KeyBinding keyPerspective = new KeyBinding("key.perspective").setDefault(InputDevice.keyboard, Keyboard.KEY_F5);
	public final KeyBinding keyPhotoMode = new KeyBinding("key.photo_mode").setDefault(InputDevice.keyboard, Keyboard.KEY_F6);
	public final KeyBinding keyPanorama = new KeyBinding("key.panorama").setDefault(InputDevice.keyboard, Keyboard.KEY_F7);
	public final KeyBinding keyModelViewer = new KeyBinding("key.model_viewer").setDefault(InputDevice.keyboard, Keyboard.KEY_F8);
	public final KeyBinding keyPlayerList = new KeyBinding("key.player_list").setDefault(InputDevice.keyboard, Keyboard.KEY_TAB);

	public GameSettings(Minecraft mc, File gameDir) {
		this.mc = mc;
		this.optionsFile = new File(gameDir, "options.txt");
		this.loadOptions();
	}

	/**
	 * Lines are "name:value" for options and "key_<id>:<binding>" for keys. A line that names
	 * nothing is ignored; one whose value does not parse is reported and skipped.
	 */
	public void loadOptions() {
		if (!this.optionsFile.exists()) return;
		try (BufferedReader reader = Files.newBufferedReader(this.optionsFile.toPath(), StandardCharsets.UTF_8)) {
			String line;
			while ((line = reader.readLine()) != null) {
				int colon = line.indexOf(':');
				if (colon < 0) continue;
				String name = line.substring(0, colon);
				String value = line.substring(colon + 1);
				try {
					for (Option<?> option : options) {
						if (option.name.equals(name)) option.parse(value);
					}
					for (KeyBinding key : keys) {
						if (("key_" + key.getId()).equals(name)) key.fromOptionsString(value);
					}
				} catch (RuntimeException e) {
					System.out.println("Skipping option line \"" + line + "\": " + e);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void saveOptions() {
		try (PrintWriter writer = new PrintWriter(Files.newBufferedWriter(this.optionsFile.toPath(), StandardCharsets.UTF_8))) {
			for (Option<?> option : options) {
				writer.println(option.name + ":" + option.getValueString());
			}
			for (KeyBinding key : keys) {
				writer.println("key_" + key.getId() + ":" + key.toOptionsString());
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * A changed option is announced above the hotbar.
	 */
	public void optionChanged(Option<?> option) {
		if (this.mc.ingameGUI != null) {
			this.mc.ingameGUI.guiHeldItemTooltip.setOptionNameAndValueString(option);
		}
	}

	/**
	 * The value as shown: on/off, a percentage, or the text itself.
	 */
	public String getDisplayString(Option<?> option) {
		if (option.value instanceof Boolean) {
			return I18n.getInstance().translateKey((Boolean) option.value ? "options.on" : "options.off");
		}
		if (option instanceof FloatOption) {
			return Math.round((Float) option.value * 100.0F) + "%";
		}
		return option.getValueString();
	}
}
