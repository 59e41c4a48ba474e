// Stand-in for the game's save handler of a world with nothing on disk (host).
package net.minecraft.core.world.save;

import net.minecraft.core.world.Dimension;
import net.minecraft.core.world.chunk.IChunkLoader;

public class SaveHandlerClientMP implements LevelStorage {
	@Override
	public LevelData getLevelData() {
		return null;
	}

	@Override
	public IChunkLoader getChunkLoader(Dimension dimension) {
		return null;
	}
}
