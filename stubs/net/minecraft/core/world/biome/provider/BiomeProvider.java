// Stand-in for the game's biome source (host): the biome at a block position, and the climate of a column.
package net.minecraft.core.world.biome.provider;

import net.minecraft.core.world.biome.Biome;

public abstract class BiomeProvider {
	public abstract Biome getBiome(int x, int y, int z);

	/**
	 * The column's temperature, 0 to 1; a source without climate gives negative infinity.
	 */
	public double getTemperature(int x, int z) {
		return Double.NEGATIVE_INFINITY;
	}

	public double getHumidity(int x, int z) {
		return Double.NEGATIVE_INFINITY;
	}
}
