// Stand-in for the game's minecart renderer (host): an iron cart turned to its yaw, with a chest (type 1) or a furnace (type 2) in it.
package net.minecraft.client.render.entity;

import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.entity.vehicle.MinecartEntity;

import org.lwjgl.opengl.GL11;

public class MinecartRenderer extends EntityRenderer<MinecartEntity> {
	@Override
	public void render(Tessellator tessellator, MinecartEntity cart, double x, double y, double z, float yaw, float partialTick) {
		float brightness = cart.getBrightness(partialTick);
		GL11.glPushMatrix();
		GL11.glTranslated(x, y, z);
		GL11.glRotatef(180.0F - yaw, 0.0F, 1.0F, 0.0F);
		GL11.glScalef(1.0F, 0.5F, 1.25F);
		this.renderBlock(tessellator, Blocks.BLOCK_IRON, 0, 0.0, 0.0, 0.0, 0.8F, brightness);
		GL11.glPopMatrix();
		Block load = cart.type == 1 ? Blocks.CHEST_LEGACY : cart.type == 2 ? Blocks.FURNACE_STONE_IDLE : null;
		this.renderBlock(tessellator, load, 0, x, y + 0.4, z, 0.6F, brightness);
	}
}
