// Stand-in for the game's biome source (host): the biome at a block position.
package net.minecraft.core.world.biome.provider;

import net.minecraft.core.world.biome.Biome;

public abstract class BiomeProvider {
	public abstract Biome getBiome(int x, int y, int z);
}
