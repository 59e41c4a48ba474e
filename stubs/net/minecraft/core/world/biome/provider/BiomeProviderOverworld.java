// Stand-in for the game's overworld biome source (host): seeded value noise gives a temperature and a
// rainfall for each column, and a 4x4 climate table turns the pair into a biome.
package net.minecraft.core.world.biome.provider;

import net.minecraft.core.world.biome.Biome;
import net.minecraft.core.world.biome.Biomes;

public class BiomeProviderOverworld extends BiomeProvider {
	private static Biome[][] climateTable;
	private final long seed;

	public BiomeProviderOverworld(long seed) {
		this.seed = seed;
	}

	/**
	 * Builds the climate table: rows from cold to hot, columns from dry to wet.
	 */
	public static void init() {
		climateTable = new Biome[][] {
			{Biomes.OVERWORLD_GLACIER, Biomes.OVERWORLD_TUNDRA, Biomes.OVERWORLD_TAIGA, Biomes.OVERWORLD_BOREAL_FOREST},
			{Biomes.OVERWORLD_PLAINS, Biomes.OVERWORLD_MEADOW, Biomes.OVERWORLD_BIRCH_FOREST, Biomes.OVERWORLD_SWAMPLAND},
			{Biomes.OVERWORLD_GRASSLANDS, Biomes.OVERWORLD_SHRUBLAND, Biomes.OVERWORLD_FOREST, Biomes.OVERWORLD_SEASONAL_FOREST},
			{Biomes.OVERWORLD_DESERT, Biomes.OVERWORLD_OUTBACK, Biomes.OVERWORLD_CAATINGA, Biomes.OVERWORLD_RAINFOREST}
		};
	}

	@Override
	public Biome getBiome(int x, int y, int z) {
		return climateTable[band(climate(x, z, 1))][band(climate(x, z, 2))];
	}

	@Override
	public double getTemperature(int x, int z) {
		return climate(x, z, 1);
	}

	@Override
	public double getHumidity(int x, int z) {
		return climate(x, z, 2);
	}

	private static int band(double value) {
		return Math.min(3, Math.max(0, (int) ((value - 0.2) / 0.6 * 4)));
	}

	/**
	 * Two octaves of value noise, 0 to 1; channel 1 is temperature, 2 is rainfall.
	 */
	private double climate(int x, int z, int channel) {
		return noise(x / 384.0, z / 384.0, channel) * 0.75 + noise(x / 96.0, z / 96.0, channel + 8) * 0.25;
	}

	private double noise(double x, double z, int channel) {
		int ix = (int) Math.floor(x), iz = (int) Math.floor(z);
		double fx = smooth(x - ix), fz = smooth(z - iz);
		double top = lerp(fx, lattice(ix, iz, channel), lattice(ix + 1, iz, channel));
		double bottom = lerp(fx, lattice(ix, iz + 1, channel), lattice(ix + 1, iz + 1, channel));
		return lerp(fz, top, bottom);
	}

	private double lattice(int x, int z, int channel) {
		long h = seed * 6364136223846793005L + x * 341873128712L + z * 132897987541L + channel * 0x9E3779B97F4A7C15L;
		h ^= h >>> 33;
		h *= 0xFF51AFD7ED558CCDL;
		h ^= h >>> 33;
		return (h >>> 11) / (double) (1L << 53);
	}

	private static double smooth(double t) {
		return t * t * (3 - 2 * t);
	}

	private static double lerp(double t, double a, double b) {
		return a + (b - a) * t;
	}
}
