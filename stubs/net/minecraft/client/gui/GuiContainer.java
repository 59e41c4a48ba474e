// Stand-in for the game's container screen base (host): the panel centred, the menu's slots with their stacks, the stack on the cursor; mouse presses and releases go through the drag handler, which clicks the slots through the player controller. A plain window (a server's chest, dispenser, trommel or workbench) is a grey panel with its title.
package net.minecraft.client.gui;

import net.minecraft.client.input.controller.ControllerInput;
import net.minecraft.client.render.RenderEngine;
import net.minecraft.client.util.helper.GuiItemDragHandler;
import net.minecraft.core.InventoryAction;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.player.inventory.menu.AbstractContainerMenu;
import net.minecraft.core.player.inventory.slot.Slot;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class GuiContainer extends GuiScreen {
	public final AbstractContainerMenu inventorySlots;
	protected int xSize = 176, ySize = 166;
	private GuiItemDragHandler dragHandler;
	private GuiRenderItem renderItem;
	// The panel's art is missing, so the slots are marked out.
	private boolean plainArt;

	// A plain window's title.
	private String title;

	public GuiContainer(AbstractContainerMenu menu) {
		this.inventorySlots = menu;
	}

	public GuiContainer(AbstractContainerMenu menu, String title) {
		this(menu);
		this.title = title;
		this.ySize = menu.slots.get(menu.slots.size() - 1).y + 24;
	}

	@Override
	public void init() {
		super.init();
		if (this.dragHandler == null) {
			this.renderItem = new GuiRenderItem(this.mc);
			this.dragHandler = new GuiItemDragHandler(this.mc, this, this.renderItem);
		}
	}

	protected void drawGuiContainerForegroundLayer() {
		if (this.title == null) return;
		this.fontRenderer.drawString(this.title, 8, 6, 0x404040);
		this.fontRenderer.drawString("Inventory", 8, this.ySize - 94, 0x404040);
	}

	protected void drawGuiContainerBackgroundLayer(float partialTick) {
		if (this.title == null) return;
		this.plainArt = true;
		this.drawRectWidthHeight((this.width - this.xSize) / 2, (this.height - this.ySize) / 2, this.xSize, this.ySize, 0xFFC6C6C6);
	}

	public void guiSpecificControllerInput(ControllerInput controller) {
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTick) {
		this.drawDefaultBackground();
		this.drawGuiContainerBackgroundLayer(partialTick);
		Slot hovered = this.getSlotAtPosition(mouseX, mouseY);
		GL11.glPushMatrix();
		GL11.glTranslatef((this.width - this.xSize) / 2, (this.height - this.ySize) / 2, 0.0F);
		for (Slot slot : this.inventorySlots.slots) {
			if (this.plainArt) this.drawRectWidthHeight(slot.x, slot.y, 16, 16, 0xFF8B8B8B);
			if (slot.getItem() != null && !this.dragHandler.isSlotDragged(slot)) this.renderItem.render(slot.getItem(), slot.x, slot.y);
			if (slot == hovered) this.drawRectWidthHeight(slot.x, slot.y, 16, 16, 0x80FFFFFF);
		}
		this.drawGuiContainerForegroundLayer();
		this.dragHandler.drawScreen(mouseX, mouseY, partialTick);
		GL11.glPopMatrix();
		ItemStack held = this.dragHandler.getHeldItemRenderOverride();
		if (held == null) held = this.mc.thePlayer.inventory.getHeldItemStack();
		if (held != null) this.renderItem.render(held, mouseX - 8, mouseY - 8);
	}

	/**
	 * Missing art binds a blank texture: the part is then filled plainly, grey for the panel at the texture's left
	 * edge and a colour for the parts right of it (the bars), so what is drawn shows.
	 */
	@Override
	public void drawTexturedModalRect(int x, int y, int u, int v, int width, int height) {
		this.plainArt = RenderEngine.isBlank(GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D));
		if (!this.plainArt) {
			super.drawTexturedModalRect(x, y, u, v, width, height);
		} else {
			this.drawRectWidthHeight(x, y, width, height, 0xFF000000 | java.awt.Color.HSBtoRGB(0.4F + u / 256.0F, u / 256.0F, 0.8F));
		}
	}

	/**
	 * The slot under the mouse, if any.
	 */
	public Slot getSlotAtPosition(int x, int y) {
		x -= (this.width - this.xSize) / 2;
		y -= (this.height - this.ySize) / 2;
		for (Slot slot : this.inventorySlots.slots) {
			if (x >= slot.x - 1 && x < slot.x + 17 && y >= slot.y - 1 && y < slot.y + 17) return slot;
		}
		return null;
	}

	/**
	 * A click of the slot under the mouse: shift moves its stack across, the left button clicks left, the right
	 * right; another button, or none under the mouse, does nothing.
	 */
	public void clickInventory(int x, int y, int button) {
		Slot slot = this.getSlotAtPosition(x, y);
		if (slot == null || button > 1) return;
		boolean shift = Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_RSHIFT);
		InventoryAction action = shift ? InventoryAction.MOVE_STACK : button == 0 ? InventoryAction.CLICK_LEFT : InventoryAction.CLICK_RIGHT;
		this.mc.playerController.handleInventoryMouseClick(this.inventorySlots.containerId, action, new int[] {slot.index}, this.mc.thePlayer);
	}

	@Override
	public void mouseClicked(int x, int y, int button) {
		super.mouseClicked(x, y, button);
		this.dragHandler.mouseEvent(x, y, button, true);
	}

	@Override
	public void mouseMovedOrButtonReleased(int x, int y, int button) {
		super.mouseMovedOrButtonReleased(x, y, button);
		if (button >= 0) this.dragHandler.mouseEvent(x, y, button, false);
	}

	/**
	 * Closed, the menu puts the stack on the cursor back into the inventory.
	 */
	@Override
	public void onClosed() {
		this.mc.playerController.handleCloseInventory(this.inventorySlots.containerId, this.mc.thePlayer);
	}

	@Override
	public boolean pausesGame() {
		return false;
	}
}
