// Stand-in for the game's chunk provider (host): the type a world keeps its chunks through.
package net.minecraft.core.world.chunk.provider;

import net.minecraft.core.world.chunk.Chunk;

public interface IChunkProvider {
	Chunk provideChunk(int x, int z);
}
