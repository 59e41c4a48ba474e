// Stand-in for the game's dropped item renderer (host): the stack's icon by its item model, half a block across, turned to the camera; one copy for one item, up to four for a big stack.
package net.minecraft.client.render.entity;

import net.minecraft.client.render.item.model.ItemModelDispatcher;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.entity.ItemEntity;

import org.lwjgl.opengl.GL11;

public class ItemEntityRenderer extends EntityRenderer<ItemEntity> {
	@Override
	public void render(Tessellator tessellator, ItemEntity entity, double x, double y, double z, float yaw, float partialTick) {
		if (entity.item == null) return;
		int size = entity.item.stackSize, copies = size > 20 ? 4 : size > 5 ? 3 : size > 1 ? 2 : 1;
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		GL11.glRotatef(180.0F - this.renderDispatcher.viewLerpYaw, 0.0F, 1.0F, 0.0F);
		GL11.glScalef(0.5F, 0.5F, 0.5F);
		GL11.glTranslatef(-0.5F, 0.0F, 0.0F);
		for (int i = 0; i < copies; i++) {
			ItemModelDispatcher.getInstance().getDispatch(entity.item).renderItem(tessellator, null, entity.item, entity, entity.getBrightness(partialTick), false);
			GL11.glTranslatef(0.15F, 0.15F, -0.05F);
		}
		GL11.glPopMatrix();
	}
}
