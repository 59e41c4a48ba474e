/*
 * Writes a folder texture pack under a temporary directory, selects it, and checks how the
 * client's skin variant list turns a pack's variants.json into a skin name for a mob's index.
 * skin() writes the file, refreshes the list, then asks for the reference, so each call sees the
 * new content; lookups made without it show what the list keeps cached between refreshes.
 */
package net.minecraft.client.entity;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.client.option.GameSettings;
import net.minecraft.client.render.RenderEngine;
import net.minecraft.client.render.texturepack.TexturePackList;
import net.minecraft.core.Global;
import net.minecraft.core.entity.SkinVariantList;
import net.minecraft.core.entity.animal.PigMob;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ClientSkinVariantListTest {
	private static final String PATH = "/assets/minecraft/textures/entity/test/variants.json";

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();
	private Minecraft mc;
	private File pack;

	@Before
	public void selectPack() throws Exception {
		// pack.txt is written before the TexturePackList is built so the list finds this folder as
		// a pack; the first available pack is taken to be it.
		this.pack = new File(this.temp.getRoot(), "texturepacks/variants");
		this.write("pack.txt", "Variants\n");
		this.mc = new Minecraft(this.temp.getRoot());
		this.mc.gameSettings = new GameSettings(this.mc, this.temp.getRoot());
		this.mc.texturePackList = new TexturePackList(this.mc, this.temp.getRoot());
		this.mc.texturePackList.setTexturePack(this.mc.texturePackList.availableTexturePacks().get(0));
	}

	private void write(String name, String text) throws Exception {
		File file = new File(this.pack, name);
		// File joins the child onto the parent even when it starts with "/", so every write lands
		// inside the pack folder, and mkdirs makes its nested folders.
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}

	private String skin(String file, int index) throws Exception {
		this.write(PATH, file);
		SkinVariantList list = Global.accessor.getSkinVariantList();
		((ClientSkinVariantList) list).refresh(null);
		return list.getSkinReference(PATH, "default", index);
	}

	@Test
	public void aMobsSkinComesFromThePacksVariantFile() throws Exception {
		// A count of skins: the index wraps round it.
		assertEquals("1", this.skin("{\"skins\": 3}", 7));
		// Weighted entries fill a table of 256 by share, the heaviest first; it also takes the slots left over at
		// the end: 3 to 1 gives slots 0-190 and 254-255, and 191-253.
		String weighted = "{\"skins\": [{\"texture\": \"light\"}, {\"texture\": \"heavy\", \"weight\": 3}]}";
		assertEquals("heavy", this.skin(weighted, 0));
		assertEquals("heavy", this.skin(weighted, 190));
		assertEquals("light", this.skin(weighted, 191));
		assertEquals("light", this.skin(weighted, 253));
		assertEquals("heavy", this.skin(weighted, 255));
	}

	@Test
	public void theDefaultSkinWhenTheOptionIsOffOrTheFileIsMissingOrWrong() throws Exception {
		// With mob variants off even a valid file yields the default.
		this.mc.gameSettings.mobVariants.value = false;
		assertEquals("default", this.skin("{\"skins\": 3}", 1));
		this.mc.gameSettings.mobVariants.value = true;
		// No file was ever written at this path.
		assertEquals("default", Global.accessor.getSkinVariantList().getSkinReference("/nothing/here.json", "default", 1));
		// A missing file is remembered too, so each frame's mobs do not ask the packs again until a refresh.
		this.write("/nothing/here.json", "{\"skins\": 3}");
		assertEquals("default", Global.accessor.getSkinVariantList().getSkinReference("/nothing/here.json", "default", 1));
		// A null path also gives the default rather than failing.
		assertEquals("default", Global.accessor.getSkinVariantList().getSkinReference(null, "default", 1));
		// Broken JSON, a skins value that is neither a count nor a list, an entry without a
		// texture and a file with no skins key each fall back to the default.
		assertEquals("default", this.skin("{\"skins\": \"many\"", 1));
		assertEquals("default", this.skin("{\"skins\": {\"texture\": \"a\"}}", 1));
		assertEquals("default", this.skin("{\"skins\": [{\"weight\": 2}]}", 1));
		assertEquals("default", this.skin("{\"other\": 3}", 1));
		// Read once: a changed file counts only after a refresh.
		assertEquals("2", this.skin("{\"skins\": 5}", 2));
		this.write(PATH, "{\"skins\": 2}");
		// Still "2": without a refresh the cached count of 5 applies, whereas the new count of 2
		// would wrap index 2 to "0".
		assertEquals("2", Global.accessor.getSkinVariantList().getSkinReference(PATH, "default", 2));
	}

	@Test
	public void aMobIsDrawnInTheSkinItsIndexPicksFromThePack() throws Exception {
		String pigs = "/assets/minecraft/textures/entity/pig/";
		this.write(pigs + "variants.json", "{\"skins\": [{\"texture\": \"pink\"}, {\"texture\": \"spotted\"}]}");
		PigMob pig = new PigMob(null);
		// Two equal entries split the 256-slot table in half, so 200 falls in the second half and
		// picks spotted.
		pig.setSkinVariant(200);
		assertEquals(pigs + "spotted.png", pig.getEntityTexture());
		// The texture-pack refresh reads the file again: 200 wraps round 3 skins to the third.
		this.write(pigs + "variants.json", "{\"skins\": 3}");
		// A new render engine over the same pack list runs the texture refresh that rereads the
		// file.
		new RenderEngine(this.mc.texturePackList).refreshTexturesAndDisplayErrors();
		assertEquals(pigs + "2.png", pig.getEntityTexture());
	}
}
