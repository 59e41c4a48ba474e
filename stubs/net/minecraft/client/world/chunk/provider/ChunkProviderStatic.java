// Stand-in for the game's client chunk provider (host): chunks from a loader, else from the generator.
package net.minecraft.client.world.chunk.provider;

import net.minecraft.core.world.World;
import net.minecraft.core.world.chunk.IChunkLoader;
import net.minecraft.core.world.chunk.provider.IChunkProvider;
import net.minecraft.core.world.generate.chunk.ChunkGenerator;

public class ChunkProviderStatic implements IChunkProvider {
	private final World world;
	private final IChunkLoader chunkLoader;
	private final ChunkGenerator chunkGenerator;

	public ChunkProviderStatic(World world, IChunkLoader chunkLoader, ChunkGenerator chunkGenerator) {
		this.world = world;
		this.chunkLoader = chunkLoader;
		this.chunkGenerator = chunkGenerator;
	}

	public IChunkLoader getChunkLoader() {
		return chunkLoader;
	}
}
