// Stand-in for the game's world renderer (host): with no world drawn yet there is nothing to rebuild.
package net.minecraft.client.render;

public class RenderGlobal {
	public void loadRenderers() {
	}
}
