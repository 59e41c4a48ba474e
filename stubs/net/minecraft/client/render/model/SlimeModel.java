// Stand-in for the game's slime model (host): built by the renderer table, nothing of it is called.
package net.minecraft.client.render.model;

public class SlimeModel extends BaseModel {
	public SlimeModel(int textureV) {
	}
}
