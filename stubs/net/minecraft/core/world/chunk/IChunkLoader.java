// Stand-in for the game's chunk loader (host): reads a saved chunk, or null when none is saved.
package net.minecraft.core.world.chunk;

import java.io.IOException;

import net.minecraft.core.world.World;

public interface IChunkLoader {
	Chunk loadChunk(World world, int x, int z) throws IOException;
}
