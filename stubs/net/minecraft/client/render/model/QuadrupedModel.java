// Stand-in for the game's four-legged model (host): a head, a level body and four legs that swing as it walks.
package net.minecraft.client.render.model;

import net.minecraft.core.util.helper.MathHelper;

public class QuadrupedModel extends BaseModel {
	public Cube head, body, leg0, leg1, leg2, leg3;

	/**
	 * The body stands on legs legHeight tall with its feet at y 24; the head is at its front (-z).
	 */
	public QuadrupedModel(int legHeight, int bodyWidth, int bodyHeight, int bodyLength, float expand) {
		float top = 24 - legHeight;
		this.head = new Cube(0, 0);
		this.head.addBox(-4.0F, -4.0F, -8.0F, 8, 8, 8, expand);
		this.head.setRotationPoint(0.0F, top - bodyHeight, -bodyLength / 2.0F + 2.0F);
		this.body = new Cube(28, 8);
		this.body.addBox(-bodyWidth / 2.0F, -bodyHeight, -bodyLength / 2.0F, bodyWidth, bodyHeight, bodyLength, expand);
		this.body.setRotationPoint(0.0F, top, 0.0F);
		Cube[] legs = new Cube[4];
		for (int i = 0; i < 4; i++) {
			legs[i] = new Cube(0, 16);
			legs[i].addBox(-2.0F, 0.0F, -2.0F, 4, legHeight, 4, expand);
			legs[i].setRotationPoint(i % 2 == 0 ? -bodyWidth / 2.0F + 2.0F : bodyWidth / 2.0F - 2.0F, top, i < 2 ? bodyLength / 2.0F - 2.0F : -bodyLength / 2.0F + 2.0F);
		}
		this.leg0 = legs[0];
		this.leg1 = legs[1];
		this.leg2 = legs[2];
		this.leg3 = legs[3];
	}

	@Override
	public void render(float limbSwing, float limbYaw, float limbPitch, float headYaw, float headPitch, float scale) {
		this.setupAnimation(limbSwing, limbYaw, limbPitch, headYaw, headPitch, scale);
		this.head.render(scale);
		this.body.render(scale);
		this.leg0.render(scale);
		this.leg1.render(scale);
		this.leg2.render(scale);
		this.leg3.render(scale);
	}

	/**
	 * Diagonal legs swing together.
	 */
	@Override
	public void setupAnimation(float limbSwing, float limbYaw, float limbPitch, float headYaw, float headPitch, float scale) {
		this.head.yRot = headYaw / 57.29578F;
		this.head.xRot = headPitch / 57.29578F;
		float swing = MathHelper.cos(limbSwing * 0.6662F) * 1.4F * limbYaw;
		this.leg0.xRot = swing;
		this.leg3.xRot = swing;
		this.leg1.xRot = -swing;
		this.leg2.xRot = -swing;
	}
}
