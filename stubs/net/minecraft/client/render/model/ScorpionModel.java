// Stand-in for the game's scorpion model (host): a low, wide body on short legs with a tail curled up over its back.
package net.minecraft.client.render.model;

public class ScorpionModel extends QuadrupedModel {
	private final Cube tail;

	public ScorpionModel() {
		super(3, 12, 4, 14, 0.0F);
		this.tail = new Cube(0, 0);
		this.tail.addBox(-1.5F, -14.0F, -1.5F, 3, 14, 3, 0.0F);
		this.tail.setRotationPoint(0.0F, 19.0F, 6.0F);
		this.tail.xRot = -0.5F;
	}

	@Override
	public void render(float limbSwing, float limbYaw, float limbPitch, float headYaw, float headPitch, float scale) {
		super.render(limbSwing, limbYaw, limbPitch, headYaw, headPitch, scale);
		this.tail.render(scale);
	}
}
