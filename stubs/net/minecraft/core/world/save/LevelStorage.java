// Stand-in for the game's save handler (host): a world's level data and its chunk loader.
package net.minecraft.core.world.save;

import net.minecraft.core.world.Dimension;
import net.minecraft.core.world.chunk.IChunkLoader;

public interface LevelStorage {
	LevelData getLevelData();

	IChunkLoader getChunkLoader(Dimension dimension);
}
