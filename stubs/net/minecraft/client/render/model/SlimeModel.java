// Stand-in for the game's slime model (host): a cube on the ground, 8 pixels wide for the outer body (texture row 0), 6 for the inner one.
package net.minecraft.client.render.model;

public class SlimeModel extends BaseModel {
	private final Cube body;

	public SlimeModel(int textureV) {
		int size = textureV == 0 ? 8 : 6;
		this.body = new Cube(0, textureV);
		this.body.addBox(-size / 2.0F, 24 - size, -size / 2.0F, size, size, size, 0.0F);
	}

	@Override
	public void render(float limbSwing, float limbYaw, float limbPitch, float headYaw, float headPitch, float scale) {
		this.body.render(scale);
	}
}
