// Stand-in for the game's client chunk provider (host): chunks from a loader, else from the generator, kept once made.
package net.minecraft.client.world.chunk.provider;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.world.World;
import net.minecraft.core.world.chunk.Chunk;
import net.minecraft.core.world.chunk.IChunkLoader;
import net.minecraft.core.world.chunk.provider.IChunkProvider;
import net.minecraft.core.world.generate.chunk.ChunkGenerator;

public class ChunkProviderStatic implements IChunkProvider {
	private final World world;
	private final IChunkLoader chunkLoader;
	private final ChunkGenerator chunkGenerator;
	private final Map<Long, Chunk> chunks = new HashMap<>();

	public ChunkProviderStatic(World world, IChunkLoader chunkLoader, ChunkGenerator chunkGenerator) {
		this.world = world;
		this.chunkLoader = chunkLoader;
		this.chunkGenerator = chunkGenerator;
	}

	public IChunkLoader getChunkLoader() {
		return chunkLoader;
	}

	@Override
	public Chunk provideChunk(int x, int z) {
		long key = (long) x << 32 | (z & 0xFFFFFFFFL);
		Chunk chunk = this.chunks.get(key);
		if (chunk == null) {
			try {
				chunk = this.chunkLoader != null ? this.chunkLoader.loadChunk(this.world, x, z) : null;
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (chunk == null) {
				chunk = this.chunkGenerator.generate(x, z);
			}
			this.chunks.put(key, chunk);
		}
		return chunk;
	}
}
