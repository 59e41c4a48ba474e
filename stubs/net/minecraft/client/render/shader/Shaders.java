// Stand-in for the game's shader switch (host): this client has no shaders.
package net.minecraft.client.render.shader;

public class Shaders {
	public static boolean enableShaders = false;
}
