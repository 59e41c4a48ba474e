// Stand-in for the game's two-legged model (host): head, body, arms and legs that swing as it walks.
package net.minecraft.client.render.model;

import net.minecraft.core.util.helper.MathHelper;

public class BipedModel extends BaseModel {
	public Cube head, body, arm0, arm1, leg0, leg1;

	public BipedModel() {
		this(0.0F, 0.0F, 32);
	}

	/**
	 * arm0 is the right arm (at x -5), arm1 the left.
	 */
	protected BipedModel(float expand, float yOffset, int texHeight) {
		this.head = new Cube(0, 0, 64, texHeight);
		this.head.addBox(-4.0F, -8.0F, -4.0F, 8, 8, 8, expand);
		this.head.setRotationPoint(0.0F, yOffset, 0.0F);
		this.body = new Cube(16, 16, 64, texHeight);
		this.body.addBox(-4.0F, 0.0F, -2.0F, 8, 12, 4, expand);
		this.body.setRotationPoint(0.0F, yOffset, 0.0F);
		this.arm0 = new Cube(40, 16, 64, texHeight);
		this.arm0.addBox(-3.0F, -2.0F, -2.0F, 4, 12, 4, expand);
		this.arm0.setRotationPoint(-5.0F, 2.0F + yOffset, 0.0F);
		this.arm1 = new Cube(40, 16, 64, texHeight);
		this.arm1.addBox(-1.0F, -2.0F, -2.0F, 4, 12, 4, expand);
		this.arm1.setRotationPoint(5.0F, 2.0F + yOffset, 0.0F);
		this.leg0 = new Cube(0, 16, 64, texHeight);
		this.leg0.addBox(-2.0F, 0.0F, -2.0F, 4, 12, 4, expand);
		this.leg0.setRotationPoint(-2.0F, 12.0F + yOffset, 0.0F);
		this.leg1 = new Cube(0, 16, 64, texHeight);
		this.leg1.addBox(-2.0F, 0.0F, -2.0F, 4, 12, 4, expand);
		this.leg1.setRotationPoint(2.0F, 12.0F + yOffset, 0.0F);
	}

	@Override
	public void render(float limbSwing, float limbYaw, float limbPitch, float headYaw, float headPitch, float scale) {
		this.setupAnimation(limbSwing, limbYaw, limbPitch, headYaw, headPitch, scale);
		this.head.render(scale);
		this.body.render(scale);
		this.arm0.render(scale);
		this.arm1.render(scale);
		this.leg0.render(scale);
		this.leg1.render(scale);
	}

	/**
	 * Arms and legs swing opposite each other, each arm with the other side's leg.
	 */
	@Override
	public void setupAnimation(float limbSwing, float limbYaw, float limbPitch, float headYaw, float headPitch, float scale) {
		// limbPitch and scale go unused here, so the arms never sway at rest, unlike the game's
		// biped model, whose arms drift slightly with limbPitch even when standing still.
		this.head.yRot = headYaw / 57.29578F;
		this.head.xRot = headPitch / 57.29578F;
		float swing = MathHelper.cos(limbSwing * 0.6662F) * limbYaw;
		this.arm0.xRot = -swing;
		this.arm1.xRot = swing;
		this.leg0.xRot = swing * 1.4F;
		this.leg1.xRot = -swing * 1.4F;
	}
}
