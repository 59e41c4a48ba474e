// Stand-in for the game's dropped item renderer (host): the stack's item by its model, turning with its age, one copy for one item and up to four for a big stack.
package net.minecraft.client.render.entity;

import java.util.Random;

import net.minecraft.client.render.item.model.ItemModelDispatcher;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.entity.ItemEntity;

import org.lwjgl.opengl.GL11;

public class ItemEntityRenderer extends EntityRenderer<ItemEntity> {
	private final Random random = new Random();

	@Override
	public void render(Tessellator tessellator, ItemEntity entity, double x, double y, double z, float yaw, float partialTick) {
		int size = entity.item.stackSize, copies = size > 20 ? 4 : size > 5 ? 3 : size > 1 ? 2 : 1;
		GL11.glPushMatrix();
		GL11.glTranslated(x, y, z);
		GL11.glRotatef((entity.age + partialTick) * 3.0F, 0.0F, 1.0F, 0.0F);
		GL11.glScalef(0.5F, 0.5F, 0.5F);
		for (int i = 0; i < copies; i++) {
			GL11.glPushMatrix();
			GL11.glTranslatef(-0.5F + i * 0.1F, i * 0.1F, i * 0.1F);
			ItemModelDispatcher.getInstance().getDispatch(entity.item).renderAsItemEntity(tessellator, entity, this.random, entity.item, i, yaw, entity.getBrightness(partialTick), partialTick);
			GL11.glPopMatrix();
		}
		GL11.glPopMatrix();
	}
}
