// Stand-in for the game's wolf model (host): a four-legged model with a tail raised by the renderer's sway angle.
package net.minecraft.client.render.model;

public class WolfModel extends QuadrupedModel {
	public Cube wolfHeadMain;
	private final Cube tail;

	public WolfModel(float expand) {
		super(8, 6, 6, 14, expand);
		this.wolfHeadMain = this.head;
		this.tail = new Cube(9, 18);
		this.tail.addBox(-1.0F, 0.0F, -1.0F, 2, 8, 2, expand);
		this.tail.setRotationPoint(0.0F, 12.0F, 7.0F);
	}

	/**
	 * limbPitch is the tail's angle from hanging straight down, in radians.
	 */
	@Override
	public void render(float limbSwing, float limbYaw, float limbPitch, float headYaw, float headPitch, float scale) {
		super.render(limbSwing, limbYaw, limbPitch, headYaw, headPitch, scale);
		this.tail.xRot = limbPitch;
		this.tail.render(scale);
	}
}
