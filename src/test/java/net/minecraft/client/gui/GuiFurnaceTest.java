/*
 * Opens the furnace screen on a test client with a real window and records what it would draw
 * instead of drawing: anonymous subclasses of the screen and of the font append each textured part
 * and each text to one shared list. draw() sets the furnace's fuel and cooking fields, clears the
 * list, shows the screen and draws a single frame; the tests compare the whole list in order.
 */
package net.minecraft.client.gui;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.TestClient;
import net.minecraft.client.entity.player.LocalPlayer;
import net.minecraft.client.player.controller.PlayerControllerSP;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.block.entity.BlastFurnaceBlockEntity;
import net.minecraft.core.block.entity.FurnaceBlockEntity;
import net.minecraft.core.util.helper.Side;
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

/**
 * Draws into a real window: run under a display (xvfb-run).
 */
public class GuiFurnaceTest {
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();
	private Minecraft mc;
	private LocalPlayer player;
	// Each part of the furnace texture drawn ("x y u v width height"), then each text.
	private final List<String> drawn = new ArrayList<>();

	@Before
	public void playerInAWorld() {
		// TestClient.start creates the display, which the @After destroys after each test.
		this.mc = TestClient.start(this.temp.getRoot());
		this.mc.theWorld = new World(new SaveHandlerClientMP(), "Test", Dimension.overworld, WorldTypes.OVERWORLD_EXTENDED, 0L);
		this.mc.thePlayer = this.player = new LocalPlayer(this.mc, this.mc.theWorld, null, 0);
		this.mc.playerController = new PlayerControllerSP(this.mc);
	}

	@After
	public void closeWindow() {
		Display.destroy();
	}

	/**
	 * A frame of the furnace's screen with half its fuel left and the cooking time given; the panel is at 125, 37.
	 */
	private List<String> draw(FurnaceBlockEntity furnace, int cookTime) {
		// A fresh font for each draw so that its drawString override writes into this test's list.
		this.mc.fontRenderer = new FontRenderer(this.mc, this.mc.gameSettings, "/font/default.png", this.mc.renderEngine) {
			@Override
			public void drawString(String text, int x, int y, int color) {
				drawn.add(text);
			}
		};
		// 800 of 1600 burn time is half the fuel; a cook time of 0 also sets the burn time to 0,
		// so that case has no fuel either.
		furnace.currentItemBurnTime = 1600;
		furnace.burnTime = cookTime == 0 ? 0 : 800;
		furnace.cookTime = cookTime;
		this.drawn.clear();
		GuiFurnace screen = new GuiFurnace(this.player.inventory, furnace) {
			@Override
			public void drawTexturedModalRect(int x, int y, int u, int v, int width, int height) {
				drawn.add(x + " " + y + " " + u + " " + v + " " + width + " " + height);
			}
		};
		// The player's open container is set to the screen's, as opening it through the block
		// would.
		this.player.craftingInventory = screen.inventorySlots;
		this.mc.displayGuiScreen(screen);
		screen.drawScreen(0, 0, 0.0F);
		return this.drawn;
	}

	@Test
	public void usingAFurnaceOpensItsScreenWithFlameAndArrowFromItsProgress() {
		FurnaceBlockEntity furnace = new FurnaceBlockEntity();
		// The block and its block entity are placed first so that using the block's top face opens
		// the screen for this furnace.
		this.mc.theWorld.setBlockWithNotify(3, 70, 3, Blocks.FURNACE_STONE_IDLE.id);
		this.mc.theWorld.setBlockEntity(3, 70, 3, furnace);
		this.mc.playerController.useItemOn(this.player, this.mc.theWorld, null, 3, 70, 3, Side.TOP, 0.5, 0.5);
		// The opened screen and the player must share one container.
		assertSame(((GuiFurnace) this.mc.currentScreen).inventorySlots, this.player.craftingInventory);
		// Half the fuel is 6 of 12 rows of flame, half cooked 12 of 24 columns of arrow (and one more).
		assertEquals(Arrays.asList("125 37 0 0 176 166", "181 79 176 6 14 8", "204 71 176 14 13 16", "Furnace", "Inventory"), this.draw(furnace, 100));
	}

	@Test
	public void aBlastFurnaceHasATallerFlameAndItsOwnTitleAndNoFuelShowsNoBars() {
		// Against the plain furnace, the blast furnace's flame starts a row higher and is a row
		// taller, and its arrow source moves down by one.
		assertEquals(Arrays.asList("125 37 0 0 176 166", "181 79 176 7 14 9", "204 71 176 15 13 16", "Blast Furnace", "Inventory"),
			this.draw(new BlastFurnaceBlockEntity(), 100));
		// With no fuel and no cooking, only the panel and the two titles are drawn.
		assertEquals(3, this.draw(new FurnaceBlockEntity(), 0).size());
	}
}
