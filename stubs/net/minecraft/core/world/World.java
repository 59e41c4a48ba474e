// Stand-in for the game's world (host): its level data, dimension, type and chunk provider.
package net.minecraft.core.world;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Global;
import net.minecraft.core.block.entity.BlockEntity;
import net.minecraft.core.world.chunk.provider.IChunkProvider;
import net.minecraft.core.world.save.LevelData;
import net.minecraft.core.world.save.LevelStorage;
import net.minecraft.core.world.type.WorldType;
import net.minecraft.core.world.type.WorldTypes;

public class World {
	public final Dimension dimension;
	public final WorldType worldType;
	private final LevelData levelData;
	private final IChunkProvider chunkProvider;
	private final Map<List<Integer>, BlockEntity> blockEntities = new HashMap<>();
	/**
	 * True for a server's world seen by this client: changes go to the server as packets.
	 */
	public boolean isClientSide;

	public World(LevelStorage storage, String name, Dimension dimension, WorldType worldType, long seed) {
		this(storage, new LevelData(name, seed), dimension, worldType);
	}

	/**
	 * A world read from storage: its level data gives name and seed; a null dimension or type takes the
	 * overworld's.
	 */
	public World(LevelStorage storage, String name, long seed, Dimension dimension, WorldType worldType) {
		this(storage, storage.getLevelData(), dimension, worldType);
	}

	private World(LevelStorage storage, LevelData levelData, Dimension dimension, WorldType worldType) {
		this.levelData = levelData;
		this.dimension = dimension != null ? dimension : Dimension.overworld;
		this.worldType = worldType != null ? worldType : WorldTypes.OVERWORLD_EXTENDED;
		this.chunkProvider = Global.accessor.createChunkProvider(this, storage.getChunkLoader(this.dimension));
	}

	public LevelData getLevelData() {
		return levelData;
	}

	public WorldType getWorldType() {
		return worldType;
	}

	public IChunkProvider getChunkProvider() {
		return chunkProvider;
	}

	public BlockEntity getBlockEntity(int x, int y, int z) {
		return blockEntities.get(Arrays.asList(x, y, z));
	}

	public void setBlockEntity(int x, int y, int z, BlockEntity blockEntity) {
		blockEntity.x = x;
		blockEntity.y = y;
		blockEntity.z = z;
		blockEntities.put(Arrays.asList(x, y, z), blockEntity);
	}
}
