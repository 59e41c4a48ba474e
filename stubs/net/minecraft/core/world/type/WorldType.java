// Stand-in for the game's world type (host): makes the biome source and generator of a world; its height range and light ramp.
package net.minecraft.core.world.type;

import net.minecraft.core.world.World;
import net.minecraft.core.world.biome.provider.BiomeProvider;
import net.minecraft.core.world.biome.provider.BiomeProviderOverworld;
import net.minecraft.core.world.generate.chunk.ChunkGenerator;

public class WorldType {
	public BiomeProvider createBiomeProvider(World world) {
		return new BiomeProviderOverworld(world.getLevelData().getRandomSeed());
	}

	public ChunkGenerator createChunkGenerator(World world) {
		return new ChunkGenerator(world);
	}

	/**
	 * The lowest and highest heights of the world's terrain: the flat ground lies at the middle, where the game's
	 * worlds have their surface.
	 */
	public int getMinY() {
		return 0;
	}

	public int getMaxY() {
		return 2 * ChunkGenerator.GROUND;
	}

	/**
	 * Brightness by light level 0 to 15: a straight line from 0.05 to 1.
	 */
	public float[] getBrightnessRamp() {
		float[] ramp = new float[16];
		for (int i = 0; i < 16; i++) {
			ramp[i] = 0.05F + 0.95F * i / 15.0F;
		}
		return ramp;
	}
}
