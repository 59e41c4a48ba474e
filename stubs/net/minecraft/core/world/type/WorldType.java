// Stand-in for the game's world type (host): makes the biome source and generator of a world.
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
}
