// Stand-in for the game's lightning bolt renderer (host): a white column from the bolt's place up into the sky.
package net.minecraft.client.render.entity;

import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.entity.LightningEntity;

import org.lwjgl.opengl.GL11;

public class LightningBoltRenderer extends EntityRenderer<LightningEntity> {
	@Override
	public void render(Tessellator tessellator, LightningEntity entity, double x, double y, double z, float yaw, float partialTick) {
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glColor4f(0.9F, 0.9F, 1.0F, 1.0F);
		GL11.glBegin(GL11.GL_QUADS);
		for (int side = 0; side < 4; side++) {
			// The four sides of a column 0.3 across and 64 high.
			double ax = side == 0 || side == 3 ? -0.15 : 0.15, az = side < 2 ? -0.15 : 0.15;
			double bx = side < 2 ? 0.15 : -0.15, bz = side == 0 || side == 3 ? -0.15 : 0.15;
			GL11.glVertex3d(x + ax, y, z + az);
			GL11.glVertex3d(x + bx, y, z + bz);
			GL11.glVertex3d(x + bx, y + 64.0, z + bz);
			GL11.glVertex3d(x + ax, y + 64.0, z + az);
		}
		GL11.glEnd();
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}
}
