// Stand-in for the game's GUI item drawer (host): a stack's icon and count at x, y, by its item model.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.item.model.ItemModel;
import net.minecraft.client.render.item.model.ItemModelDispatcher;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.item.ItemStack;

public class GuiRenderItem {
	private final Minecraft mc;

	public GuiRenderItem(Minecraft mc) {
		this.mc = mc;
	}

	public void render(ItemStack stack, int x, int y) {
		ItemModel model = ItemModelDispatcher.getInstance().getDispatch(stack);
		model.renderItemIntoGui(Tessellator.instance, this.mc.fontRenderer, this.mc.renderEngine, stack, x, y, 1.0F);
		model.renderItemOverlayIntoGUI(Tessellator.instance, this.mc.fontRenderer, this.mc.renderEngine, stack, x, y, 1.0F);
	}
}
