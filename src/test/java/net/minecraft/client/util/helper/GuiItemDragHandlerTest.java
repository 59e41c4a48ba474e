package net.minecraft.client.util.helper;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.TestClient;
import net.minecraft.client.entity.player.LocalPlayer;
import net.minecraft.client.gui.GuiContainer;
import net.minecraft.client.gui.GuiRenderItem;
import net.minecraft.client.player.controller.PlayerControllerSP;
import net.minecraft.core.block.entity.FurnaceBlockEntity;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;
import net.minecraft.core.player.gamemode.Gamemode;
import net.minecraft.core.player.inventory.slot.Slot;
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
 * Drags over the player's first inventory row in a furnace's screen (at 125, 37), drawn into a real window: run
 * under a display (xvfb-run).
 */
public class GuiItemDragHandlerTest {
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();
	private LocalPlayer player;
	private GuiContainer screen;
	private GuiItemDragHandler handler;

	@Before
	public void furnaceOpen() {
		if (Items.TOOL_SHOVEL_IRON == null) {
			Items.init();
		}
		Minecraft mc = TestClient.start(this.temp.getRoot());
		mc.theWorld = new World(new SaveHandlerClientMP(), "Test", Dimension.overworld, WorldTypes.OVERWORLD_EXTENDED, 0L);
		mc.thePlayer = this.player = new LocalPlayer(mc, mc.theWorld, null, 0);
		mc.playerController = new PlayerControllerSP(mc);
		this.player.displayGUIFurnace(new FurnaceBlockEntity());
		this.screen = (GuiContainer) mc.currentScreen;
		this.handler = new GuiItemDragHandler(mc, this.screen, new GuiRenderItem(mc));
	}

	@After
	public void closeWindow() {
		Display.destroy();
	}

	private Slot slot(int column) {
		return this.screen.inventorySlots.slots.get(3 + column);
	}

	private void mouse(int column, int button, boolean pressed) {
		this.handler.mouseEvent(133 + this.slot(column).x, 129, button, pressed);
	}

	/**
	 * Pressed over the first column, moved over each one in a frame, let go over the last.
	 */
	private void drag(int button, int... columns) {
		this.mouse(columns[0], button, true);
		for (int column : columns) {
			this.handler.drawScreen(133 + this.slot(column).x, 129, 0.0F);
		}
		this.mouse(columns[columns.length - 1], button, false);
	}

	private int count(int column) {
		ItemStack stack = this.slot(column).getItem();
		return stack == null ? 0 : stack.stackSize;
	}

	private int held() {
		ItemStack stack = this.player.inventory.getHeldItemStack();
		return stack == null ? 0 : stack.stackSize;
	}

	@Test
	public void aLeftDragSplitsEvenlyARightDragPutsOneEachAndTheRestStaysOnTheCursor() {
		this.player.inventory.setHeldItemStack(new ItemStack(Items.COAL, 10, 0));
		this.mouse(0, 0, true);
		for (int column = 0; column < 3; column++) {
			this.handler.drawScreen(133 + this.slot(column).x, 129, 0.0F);
		}
		// The preview: 3 a slot, 10 - 9 = 1 left on the cursor.
		assertTrue(this.handler.isSlotDragged(this.slot(2)));
		assertEquals(1, this.handler.getHeldItemRenderOverride().stackSize);
		this.mouse(2, 0, false);
		assertEquals("3 3 1", this.count(0) + " " + this.count(2) + " " + this.held());
		this.player.inventory.setHeldItemStack(new ItemStack(Items.COAL, 10, 0));
		this.drag(1, 3, 4, 5);
		assertEquals("1 7", this.count(4) + " " + this.held());
	}

	@Test
	public void aCreativeMiddleDragFillsWithoutCostAndAFullerOrOtherStackTakesLessOrNothing() {
		this.player.gamemode = new Gamemode(true, false, true);
		this.player.inventory.setHeldItemStack(new ItemStack(Items.COAL, 10, 0));
		this.drag(2, 0, 1);
		assertEquals("64 10", this.count(1) + " " + this.held());
		this.player.gamemode = Gamemode.survival;
		this.slot(3).set(new ItemStack(Items.COAL, 62, 0));
		this.slot(4).set(new ItemStack(Items.INGOT_IRON, 5, 0));
		// The iron is passed over: three slots share the 10, 3 each, but 62 has room for 2 of its 3.
		this.drag(0, 2, 3, 4, 5);
		assertEquals("3 64 5 3 2", this.count(2) + " " + this.count(3) + " " + this.count(4) + " " + this.count(5) + " " + this.held());
	}

	@Test
	public void oneSlotIsAPlainClickAnotherButtonCancelsAndADoubleClickGathers() {
		this.player.inventory.setHeldItemStack(new ItemStack(Items.COAL, 4, 0));
		this.drag(0, 0);
		assertEquals("4 0", this.count(0) + " " + this.held());
		// A release of another button ends a drag with nothing moved, and so does the drag button's release after it.
		this.player.inventory.setHeldItemStack(new ItemStack(Items.COAL, 5, 0));
		this.mouse(3, 0, true);
		this.handler.drawScreen(133 + this.slot(3).x, 129, 0.0F);
		this.mouse(3, 1, false);
		this.mouse(3, 0, false);
		assertEquals("0 5", this.count(3) + " " + this.held());
		// Put down; then picked up and at once pressed again: everything like it comes onto the cursor.
		this.drag(0, 5);
		for (int i = 0; i < 2; i++) {
			this.mouse(0, 0, true);
			this.mouse(0, 0, false);
		}
		assertEquals("9 0 0", this.held() + " " + this.count(0) + " " + this.count(5));
	}
}
