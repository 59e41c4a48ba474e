/*
 * Draws the doom-style HUD for one frame through an anonymous subclass that records each textured
 * part's position and source and each text with its colour instead of drawing them; number() and
 * face() read the bar's values back from those records. @Before builds a client piece by piece
 * around a real GL display, with a world and a local player whose inventory, armour, health and
 * game mode the tests set before each draw.
 */
package net.minecraft.client.gui;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.LocalPlayer;
import net.minecraft.client.option.GameSettings;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.RenderEngine;
import net.minecraft.client.render.WorldRenderer;
import net.minecraft.client.render.texturepack.TexturePackList;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;
import net.minecraft.core.player.gamemode.Gamemode;
import net.minecraft.core.world.Dimension;
import net.minecraft.core.world.World;
import net.minecraft.core.world.save.SaveHandlerClientMP;
import net.minecraft.core.world.type.WorldTypes;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.PixelFormat;

/**
 * Draws into a real window: run under a display (xvfb-run).
 */
public class GuiIngameDoomTest {
	/**
	 * The u column of each digit in the row at v 209, so indexOf maps a drawn part back to its
	 * digit, or -1 if none matches.
	 */
	private static final List<Integer> DIGIT_US = Arrays.asList(0, 9, 16, 25, 34, 45, 54, 63, 72, 81);

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();
	private Minecraft mc;
	private LocalPlayer player;
	// Each part of doom.png drawn: x, y, u, v; each text: "text colour".
	private final List<int[]> parts = new ArrayList<>();
	private final List<String> texts = new ArrayList<>();

	@Before
	public void playerInAWorld() {
		// Item registration is static and done once per JVM; a null item field shows it has not
		// run yet.
		if (Items.TOOL_SHOVEL_IRON == null) {
			Items.init();
		}
		// The display is created before the render engine and world renderer, and destroyed after
		// each test.
		Display.create(new PixelFormat());
		this.mc = new Minecraft(this.temp.getRoot());
		this.mc.resolution.update(854, 480);
		this.mc.gameSettings = new GameSettings(this.mc, this.temp.getRoot());
		this.mc.texturePackList = new TexturePackList(this.mc, this.temp.getRoot());
		this.mc.renderEngine = new RenderEngine(this.mc.texturePackList);
		this.mc.worldRenderer = new WorldRenderer(this.mc);
		this.mc.theWorld = new World(new SaveHandlerClientMP(), "Test", Dimension.overworld, WorldTypes.OVERWORLD_EXTENDED, 0L);
		this.mc.thePlayer = this.player = new LocalPlayer(this.mc, this.mc.theWorld, null, 0);
	}

	@After
	public void closeWindow() {
		Display.destroy();
	}

	private void draw() {
		this.parts.clear();
		this.texts.clear();
		// The records are cleared first, so each draw is read on its own.
		new GuiIngameDoom(this.mc) {
			@Override
			public void drawTexturedModalRect(int x, int y, int u, int v, int width, int height) {
				parts.add(new int[] {x, y, u, v});
			}

			@Override
			public void drawString(FontRenderer fontRenderer, String text, int x, int y, int color) {
				// toHexString of a negative int gives all eight hex digits, so opaque white is
				// recorded as ffffffff.
				texts.add(text + " " + Integer.toHexString(color));
			}

			@Override
			public void drawStringNoShadow(FontRenderer fontRenderer, String text, int x, int y, int color) {
				texts.add(text + " " + Integer.toHexString(color));
			}
		}.renderGameOverlay(0.0F, false, 0, 0);
	}

	/**
	 * The digits (row v 209) drawn leftwards from the right edge x, as text.
	 */
	private String number(int right) {
		StringBuilder number = new StringBuilder();
		for (int[] part : this.parts) {
			// Only digit parts within 40 to the left of the edge count; digits are drawn
			// leftwards, so each one is put in front: 42 is drawn 2 then 4, giving "2" then "42".
			if (part[3] == 209 && part[0] < right && part[0] >= right - 40) number.insert(0, DIGIT_US.indexOf(part[2]));
		}
		return number.toString();
	}

	/**
	 * The face's column in doom.png: 128 pain, 192 god, 224 dead.
	 */
	private int face() {
		for (int[] part : this.parts) {
			// The first part in row 224 is the face; -1 when none was drawn.
			if (part[3] == 224) return part[2];
		}
		return -1;
	}

	@Test
	public void theBarShowsAmmoHealthArmourFaceArmsAndItemsFromThePlayer() {
		// Each number is read by the right edge of its field, offset from the middle of the scaled
		// width.
		int middle = this.mc.resolution.scaledWidth / 2;
		this.player.inventory.mainInventory[7] = new ItemStack(Blocks.STONE.id, 42, 0);
		this.player.inventory.currentItem = 7;
		this.player.inventory.armorInventory[3] = new ItemStack(Items.ARMOR_HELMET_IRON);
		this.player.inventory.armorInventory[2] = new ItemStack(Items.ARMOR_CHESTPLATE_IRON);
		// 5 damage leaves 15 of 20 health, drawn as 75 per hundred.
		this.player.hurt(null, 5);
		this.draw();
		assertEquals("42", this.number(middle - 160));
		// The armour of 3 plus 8 makes 11 of 20, drawn as 55.
		assertEquals("75", this.number(middle - 116));
		// Helmet 3 and chestplate 8 of 20.
		assertEquals("55", this.number(middle + 48));
		assertEquals(128, this.face());
		// Button 8 is the active slot's, greyed; the list shows slots 5 to 8, the held one named in colour.
		assertTrue(this.texts.contains("8 ffa0a0a0"));
		assertTrue(this.texts.contains("7 ffffffff"));
		assertTrue(this.texts.contains("\u00a70STONE ffffffff"));
		assertTrue(this.texts.containsAll(Arrays.asList("42 ffffffa0", "64 ffffffa0")));
	}

	@Test
	public void deadGodlikeEmptyHandedOrInPhotoMode() {
		int middle = this.mc.resolution.scaledWidth / 2;
		// 20 damage kills the player, which gives the dead face.
		this.player.hurt(null, 20);
		this.draw();
		assertEquals(224, this.face());
		// Nothing held, no health, no armour: no digits at all.
		assertEquals("", this.number(middle - 160));
		assertEquals("", this.number(middle - 116));
		assertEquals("", this.number(middle + 48));
		// A spectator gets the god face.
		this.player.gamemode = Gamemode.spectator;
		this.draw();
		assertEquals(192, this.face());

		// With the photo mode screen open the HUD draws nothing at all.
		this.mc.currentScreen = new GuiPhotoMode();
		this.draw();
		assertTrue(this.parts.isEmpty());
		assertTrue(this.texts.isEmpty());
	}
}
