// Stand-in for the game's biome colour tables (host): the water colour by climate.
package net.minecraft.client.render.colorizer;

public class Colorizers {
	public static final Colorizer water = new Colorizer(0x3D57D6, 0x3F76E4, 0x44AFF5);
}
