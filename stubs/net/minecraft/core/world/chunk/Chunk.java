// Stand-in for the game's chunk (host): a 16x16 column of biomes.
package net.minecraft.core.world.chunk;

import net.minecraft.core.world.biome.Biome;

public class Chunk {
	public final int xPosition, zPosition;
	private final Biome[] biomes;

	public Chunk(int xPosition, int zPosition, Biome[] biomes) {
		this.xPosition = xPosition;
		this.zPosition = zPosition;
		this.biomes = biomes;
	}

	public Biome getBlockBiome(int x, int y, int z) {
		return biomes[z << 4 | x];
	}
}
