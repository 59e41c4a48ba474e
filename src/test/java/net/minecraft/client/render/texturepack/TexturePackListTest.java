/*
 * Builds texture packs as zips and folders under a temporary texturepacks directory. It then
 * checks how TexturePackList finds the packs, reads their manifests, orders and saves the
 * selection, restores it and serves resources through the selected packs. Each call to list makes
 * a fresh client that is never started, over the same folder, so a second list sees the options
 * file the first one wrote. The colour and thumbnail tests go further, loading palettes through
 * the packs and binding textures on a started client.
 */
package net.minecraft.client.render.texturepack;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.TestClient;
import net.minecraft.client.option.GameSettings;
import net.minecraft.client.render.RenderEngine;
import net.minecraft.client.util.helper.Colors;
import net.minecraft.client.util.helper.Textures;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

public class TexturePackListTest {
	private static final String CHAT = "/assets/minecraft/textures/misc/colors_chat.png";

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private File packs() {
		// Created on demand, so a helper can add packs before or after a list is built.
		File dir = new File(this.temp.getRoot(), "texturepacks");
		dir.mkdirs();
		return dir;
	}

	/** Entries are name, content pairs. */
	private void zip(String name, Object... entries) throws Exception {
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(new File(this.packs(), name)))) {
			// Entries alternate name and content, and the content is either raw bytes or a string
			// written as UTF-8.
			for (int i = 0; i < entries.length; i += 2) {
				out.putNextEntry(new ZipEntry((String) entries[i]));
				out.write(entries[i + 1] instanceof byte[] ? (byte[]) entries[i + 1] : ((String) entries[i + 1]).getBytes(StandardCharsets.UTF_8));
			}
		}
	}

	private void folder(String name, String file, String content) throws Exception {
		File f = new File(this.packs(), name + "/" + file);
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
	}

	/**
	 * The same temporary root serves as both the client directory and the pack root; callers read
	 * availableTexturePacks right away, without calling a scan.
	 */
	private TexturePackList list() {
		Minecraft mc = new Minecraft(this.temp.getRoot());
		mc.gameSettings = new GameSettings(mc, this.temp.getRoot());
		mc.texturePackList = new TexturePackList(mc, this.temp.getRoot());
		return mc.texturePackList;
	}

	private static TexturePack pack(TexturePackList list, String fileName) {
		for (TexturePack pack : list.availableTexturePacks()) {
			if (pack.fileName.equals(fileName)) return pack;
		}
		return null;
	}

	private static String read(TexturePackList list, String path) throws Exception {
		try (InputStream in = list.getResourceAsStream(path)) {
			// Only the first line is read, which is enough for the one-line files here; a missing
			// resource gives null.
			return in == null ? null : new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)).readLine();
		}
	}

	private static List<String> selected(TexturePackList list) {
		List<String> names = new ArrayList<>();
		for (TexturePack pack : list.selectedPacks) names.add(pack.fileName);
		return names;
	}

	@Test
	public void packsAreFoundSelectedAndServeByPriority() throws Exception {
		this.zip("a.zip", "manifest.json", "{\"format\": 1, \"name\": \"Pack A\", \"description\": [\"one\", \"two\"]}", "x.txt", "A");
		this.folder("b", "pack.txt", "first\nsecond\n");
		this.folder("b", "x.txt", "B");
		this.folder("notapack", "x.txt", "C");
		TexturePackList list = this.list();
		// The folder with neither manifest.json nor pack.txt is not listed, so there are two
		// packs.
		assertEquals(2, list.availableTexturePacks().size());
		assertEquals("Pack A", pack(list, "a.zip").manifest.name);
		assertEquals("two", pack(list, "a.zip").manifest.description2);
		assertEquals("second", pack(list, "b").manifest.description2);
		// With nothing selected, x.txt from the packs is not served, while a /manifest.json is
		// still found.
		assertNull(read(list, "/x.txt"));
		assertNotNull(read(list, "/manifest.json"));

		list.setTexturePack(pack(list, "a.zip"));
		// The pack selected later takes priority, so b's x.txt wins.
		list.setTexturePack(pack(list, "b"));
		assertEquals("B", read(list, "/x.txt"));
		assertSame(pack(list, "b"), list.getHighestPriorityTexturePackWithFile("/x.txt"));
		// The selection runs from lowest to highest priority: shifting a.zip by 5 carries it to
		// the end, so its x.txt wins, and options.txt stores b then a.zip, each followed by the
		// separator.
		list.shiftPack(pack(list, "a.zip"), 5);
		assertEquals("A", read(list, "/x.txt"));
		assertTrue(Files.readAllLines(new File(this.temp.getRoot(), "options.txt").toPath()).contains("skin:b<-=-=->a.zip<-=-=->"));
		// The default pack still serves what no selected pack has.
		assertNotNull(read(list, CHAT));

		// The saved selection comes back, in order, on the next start.
		TexturePackList next = this.list();
		assertEquals(Arrays.asList("b", "a.zip"), selected(next));
		// A selected pack changed on disk stays selected once, in its place, with its new contents.
		next.shiftPack(pack(next, "b"), 1);
		// Rewriting a.zip drops its x.txt and adds y.txt; after the rescan it is still selected
		// once, in its place.
		this.zip("a.zip", "y.txt", "A2");
		next.updateAvailableTexturePacks();
		assertEquals(Arrays.asList("a.zip", "b"), selected(next));
		assertEquals("A2", read(next, "/y.txt"));
		// Unselecting a.zip leaves b to serve x.txt, and only b in the save string.
		next.unsetTexturePack(pack(next, "a.zip"));
		assertEquals("B", read(next, "/x.txt"));
		assertEquals("b<-=-=->", next.packSaveString());
	}

	@Test
	public void packsWithoutOrWithABrokenManifest() throws Exception {
		// There are four entries under texturepacks but only three are expected, as notazip.zip is
		// not a real zip.
		this.zip("plain.zip", "x.txt", "P");
		this.zip("broken.zip", "manifest.json", "{\"name\": \"No format\"}");
		this.folder("bad", "manifest.json", "[1, 2]");
		Files.write(new File(this.packs(), "notazip.zip").toPath(), "text".getBytes(StandardCharsets.UTF_8));
		// A file that only ends in ".zip" is left out instead of stopping the scan.
		TexturePackList list = this.list();
		assertEquals(3, list.availableTexturePacks().size());
		Manifest plain = pack(list, "plain.zip").manifest;
		assertTrue(plain instanceof ManifestFallback);
		assertEquals("plain.zip", plain.name);
		// A manifest without a numeric format still yields a pack, with the error in its first
		// description line; a non-object manifest gets format -1.
		assertEquals("Manifest Error: \"format\" must be a number", pack(list, "broken.zip").manifest.description1);
		assertEquals(-1, pack(list, "bad").manifest.format);
		assertEquals("Manifest Error: not a JSON object", pack(list, "bad").manifest.description1);
	}

	private static byte[] palette(int width, int rgb) throws Exception {
		BufferedImage image = new BufferedImage(width, 1, BufferedImage.TYPE_INT_ARGB);
		// Each pixel holds rgb + x, so pixel 15 of 0xFF102030 is 0xFF10203F, the chat colour
		// checked at index 15.
		for (int x = 0; x < width; x++) image.setRGB(x, 0, rgb + x);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(image, "png", out);
		return out.toByteArray();
	}

	@Test
	public void colorsLoadThroughThePacks() throws Exception {
		this.zip("colors.zip", CHAT.substring(1), palette(16, 0xFF102030));
		this.zip("wrong.zip", CHAT.substring(1), palette(8, 0xFF000000));
		TexturePackList list = this.list();
		// Colors takes the client once, when it loads; an earlier test may have loaded it with its own.
		Field client = Colors.class.getDeclaredField("mc");
		client.setAccessible(true);
		client.set(null, Minecraft.getMinecraft(this));
		Colors.loadColors();
		// Loaded with no pack selected, these values are the defaults compared against below.
		int placeholder = Colors.allChatColors[15].getARGB();
		assertEquals(0xFF, Colors.allRedstoneColors[0].getAlpha());

		list.setTexturePack(pack(list, "colors.zip"));
		Colors.loadColors();
		assertEquals(0xFF10203F, Colors.allChatColors[15].getARGB());
		// The colors pack supplies only the chat palette, so the lamp colours keep their defaults.
		assertEquals(placeholder, Colors.allLampColors[15].getARGB());

		list.setTexturePack(pack(list, "wrong.zip"));
		try {
			Colors.loadColors();
			// The 8-wide palette must be refused with a RuntimeException that names the image
			// path.
			fail("a palette must be 16 x 1");
		} catch (RuntimeException e) {
			assertEquals("Failed to load colors from image: " + CHAT, e.getMessage());
		}
	}

	@Test
	public void eachPackBindsItsOwnThumbnail() throws Exception {
		this.zip("red.zip", "manifest.json", "{\"format\": 1, \"name\": \"Red\", \"description\": [\"one\", \"two\"]}", "pack.png", palette(4, 0xFFE03020));
		this.folder("plain", "pack.txt", "first\nsecond\n");
		// This test starts a real client, so it needs a display, which is destroyed in finally.
		Minecraft mc = TestClient.start(this.temp.getRoot());
		try {
			TexturePackList list = new TexturePackList(mc, this.temp.getRoot());
			// The zip is closed again after the scan: its pack.png was read with the manifest.
			TexturePack red = pack(list, "red.zip");
			assertEquals("one", red.manifest.description1);
			red.bindThumbnailTexture(mc);
			// The bound texture is read back, and its first pixel must be the first pixel of the
			// pack.png palette, 0xFFE03020 + 0.
			assertEquals(0xFFE03020, Textures.getTextureAsImage(GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D), true, 0, false).getRGB(0, 0));
			// Without pack.png: the unknown-pack image, missing art here, so the blank placeholder.
			pack(list, "plain").bindThumbnailTexture(mc);
			assertTrue(RenderEngine.isBlank(GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D)));
		} finally {
			Display.destroy();
		}
	}
}
