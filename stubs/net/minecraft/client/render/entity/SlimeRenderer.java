// Stand-in for the game's slime renderer (host): the inner body in the outer one, scaled up by the slime's size.
package net.minecraft.client.render.entity;

import net.minecraft.client.render.model.BaseModel;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.entity.monster.SlimeMob;

import org.lwjgl.opengl.GL11;

public class SlimeRenderer extends MobRenderer<SlimeMob> {
	public SlimeRenderer(BaseModel model, BaseModel outerModel, float shadowSize) {
		super(model, shadowSize);
		this.setOverlayModel(outerModel, "/assets/minecraft/textures/entity/slime.png");
	}

	@Override
	public void render(Tessellator tessellator, SlimeMob slime, double x, double y, double z, float yaw, float partialTick) {
		GL11.glPushMatrix();
		GL11.glTranslated(x, y, z);
		GL11.glScalef(slime.getSlimeSize(), slime.getSlimeSize(), slime.getSlimeSize());
		super.render(tessellator, slime, 0.0, 0.0, 0.0, yaw, partialTick);
		GL11.glPopMatrix();
	}
}
