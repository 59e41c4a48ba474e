// Stand-in for the game's boat renderer (host): the boat model turned to the boat's yaw.
package net.minecraft.client.render.entity;

import net.minecraft.client.render.model.BoatModel;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.entity.vehicle.BoatEntity;

import org.lwjgl.opengl.GL11;

public class BoatRenderer extends EntityRenderer<BoatEntity> {
	private final BoatModel model = new BoatModel();

	@Override
	public void render(Tessellator tessellator, BoatEntity boat, double x, double y, double z, float yaw, float partialTick) {
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		// Never rocks when hit, unlike the game's boat, which sways by its damage.
		GL11.glRotatef(180.0F - yaw, 0.0F, 1.0F, 0.0F);
		GL11.glScalef(-1.0F, -1.0F, 1.0F);
		this.bindTexture("/assets/minecraft/textures/entity/boat.png");
		this.model.render(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		GL11.glPopMatrix();
	}
}
