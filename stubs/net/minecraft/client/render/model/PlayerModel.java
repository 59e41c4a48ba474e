// Stand-in for the game's player model (host): the two-legged model on a 64x64 skin, with sleeves over the arms.
package net.minecraft.client.render.model;

public class PlayerModel extends BipedModel {
	public Cube bipedLeftArmOverlay, bipedRightArmOverlay;

	public PlayerModel(float expand, float yOffset) {
		super(expand, yOffset, 64);
		this.bipedLeftArmOverlay = new Cube(48, 48, 64, 64);
		this.bipedLeftArmOverlay.addBox(-1.0F, -2.0F, -2.0F, 4, 12, 4, expand + 0.25F);
		this.bipedLeftArmOverlay.setRotationPoint(5.0F, 2.0F + yOffset, 0.0F);
		this.bipedRightArmOverlay = new Cube(40, 32, 64, 64);
		this.bipedRightArmOverlay.addBox(-3.0F, -2.0F, -2.0F, 4, 12, 4, expand + 0.25F);
		this.bipedRightArmOverlay.setRotationPoint(-5.0F, 2.0F + yOffset, 0.0F);
	}

	/**
	 * Each sleeve turns with its arm.
	 */
	@Override
	public void render(float limbSwing, float limbYaw, float limbPitch, float headYaw, float headPitch, float scale) {
		super.render(limbSwing, limbYaw, limbPitch, headYaw, headPitch, scale);
		this.bipedRightArmOverlay.xRot = this.arm0.xRot;
		this.bipedLeftArmOverlay.xRot = this.arm1.xRot;
		this.bipedRightArmOverlay.render(scale);
		this.bipedLeftArmOverlay.render(scale);
	}
}
