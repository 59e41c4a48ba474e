// Stand-in for the game's container screen (host): a panel with the window's slots and their items, its title and the
// inventory label, and the stack held on the mouse; opening it makes its menu the player's open window, closing it ends it.
package net.minecraft.client.gui;

import net.minecraft.client.render.item.model.ItemModel;
import net.minecraft.client.render.item.model.ItemModelDispatcher;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.player.inventory.menu.AbstractContainerMenu;
import net.minecraft.core.player.inventory.slot.Slot;

import org.lwjgl.opengl.GL11;

public class GuiContainer extends GuiScreen {
	public final AbstractContainerMenu inventorySlots;
	private final String title;
	protected int xSize = 176;
	protected int ySize;

	public GuiContainer(AbstractContainerMenu menu, String title) {
		this.inventorySlots = menu;
		this.title = title;
		for (Slot slot : menu.slots) {
			this.ySize = Math.max(this.ySize, slot.y + 24);
		}
	}

	@Override
	public void init() {
		this.mc.thePlayer.craftingInventory = this.inventorySlots;
	}

	@Override
	public boolean pausesGame() {
		return false;
	}

	@Override
	public void onClosed() {
		this.mc.playerController.handleCloseInventory(this.inventorySlots.containerId, this.mc.thePlayer);
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTick) {
		this.drawDefaultBackground();
		int left = (this.width - this.xSize) / 2, top = (this.height - this.ySize) / 2;
		this.drawGuiContainerBackgroundLayer(partialTick);
		GL11.glPushMatrix();
		GL11.glTranslatef(left, top, 0.0F);
		for (Slot slot : this.inventorySlots.slots) {
			this.drawRectWidthHeight(slot.x - 1, slot.y - 1, 18, 18, 0xFF8B8B8B);
			this.drawRectWidthHeight(slot.x, slot.y, 16, 16, 0xFF373737);
			this.drawItem(slot.getItem(), slot.x, slot.y);
		}
		this.drawGuiContainerForegroundLayer();
		GL11.glPopMatrix();
		this.drawItem(this.mc.thePlayer.inventory.getHeldItemStack(), mouseX - 8, mouseY - 8);
		super.drawScreen(mouseX, mouseY, partialTick);
	}

	private void drawItem(ItemStack stack, int x, int y) {
		if (stack == null) return;
		ItemModel model = ItemModelDispatcher.getInstance().getDispatch(stack);
		model.renderItemIntoGui(Tessellator.instance, this.fontRenderer, this.mc.renderEngine, stack, x, y, 1.0F);
		model.renderItemOverlayIntoGUI(Tessellator.instance, this.fontRenderer, this.mc.renderEngine, stack, x, y, 1.0F);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	}

	/**
	 * The title and the inventory label, over the panel's top left corner.
	 */
	protected void drawGuiContainerForegroundLayer() {
		this.fontRenderer.drawString(this.title, 8, 6, 0x404040);
		this.fontRenderer.drawString("Inventory", 8, this.ySize - 96 + 2, 0x404040);
	}

	protected void drawGuiContainerBackgroundLayer(float partialTick) {
		this.drawRectWidthHeight((this.width - this.xSize) / 2, (this.height - this.ySize) / 2, this.xSize, this.ySize, 0xFFC6C6C6);
	}
}
