// Stand-in for the game's held item renderer (host): the held stack drawn at the lower right of the view by its item model, dipping as the arm swings.
package net.minecraft.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.item.model.ItemModelDispatcher;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.item.ItemStack;

import org.lwjgl.opengl.GL11;

public class ItemRenderer {
	private final Minecraft mc;

	public ItemRenderer(Minecraft mc) {
		this.mc = mc;
	}

	public void renderItemInFirstPerson(float partialTick) {
		Player player = this.mc.thePlayer;
		ItemStack stack = player.getHeldItem();
		float swing = (float) Math.sin(player.getSwingProgress(partialTick) * Math.PI);
		GL11.glPushMatrix();
		GL11.glTranslatef(0.5F, -0.6F - swing * 0.2F, -1.0F);
		GL11.glRotatef(-20.0F - swing * 40.0F, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(-30.0F, 0.0F, 1.0F, 0.0F);
		GL11.glScalef(0.4F, 0.4F, 0.4F);
		ItemModelDispatcher.getInstance().getDispatch(stack).renderItemFirstPerson(Tessellator.instance, this, player, stack, partialTick);
		GL11.glPopMatrix();
	}
}
