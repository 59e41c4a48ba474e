// Stand-in for the game's biome (host): its map colour.
package net.minecraft.core.world.biome;

public class Biome {
	public int color;

	public Biome(int color) {
		this.color = color;
	}
}
