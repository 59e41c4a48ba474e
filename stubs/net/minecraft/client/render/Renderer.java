// Stand-in for the game's frame renderer contract (host): the hooks around a frame, its world and clouds, and its size; the client swaps renderers by it.
package net.minecraft.client.render;

public interface Renderer {
	void beginRenderGame(float partialTicks);

	void beginRenderWorld(float partialTicks);

	void beginRenderClouds(float partialTicks);

	void endRenderClouds(float partialTicks);

	void endRenderWorld(float partialTicks);

	void endRenderGame(float partialTicks);

	void reload();

	void delete();

	void create();

	int getRenderWidth();

	int getRenderHeight();
}
