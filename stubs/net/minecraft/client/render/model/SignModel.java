// Stand-in for the game's sign model (host): the board, and the stick under it for a sign on a post.
package net.minecraft.client.render.model;

public class SignModel {
	public Cube signBoard = new Cube(0, 0), signStick = new Cube(0, 14);

	public SignModel() {
		this.signBoard.addBox(-12.0F, -14.0F, -1.0F, 24, 12, 2, 0.0F);
		this.signStick.addBox(-1.0F, -2.0F, -1.0F, 2, 14, 2, 0.0F);
	}

	public void func_887_a() {
		this.signBoard.render(0.0625F);
		this.signStick.render(0.0625F);
	}
}
