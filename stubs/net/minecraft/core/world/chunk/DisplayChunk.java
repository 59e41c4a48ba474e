// Stand-in for the game's display chunk (host): the model viewer's block, its metadata and block entity at the display place, shown there over what the chunk holds.
package net.minecraft.core.world.chunk;

import net.minecraft.core.block.entity.BlockEntity;
import net.minecraft.core.world.World;

public class DisplayChunk {
	public static int displayBlockId, displayBlockMeta, displayBlockPosX, displayBlockPosY, displayBlockPosZ;
	public static BlockEntity displayBlockEntity;

	static boolean shows(Chunk chunk, int x, int y, int z) {
		return displayBlockId != 0 && isDisplayPlace(chunk.xPosition * 16 + x, y, chunk.zPosition * 16 + z);
	}

	public static boolean isDisplayPlace(int x, int y, int z) {
		return x == displayBlockPosX && y == displayBlockPosY && z == displayBlockPosZ;
	}

	/**
	 * The display block's entity takes the place of the one before, in the world at the display place; null leaves none.
	 */
	public static void setDisplayTileEntity(World world, BlockEntity blockEntity) {
		if (displayBlockEntity != null) {
			world.removeBlockEntity(displayBlockEntity.x, displayBlockEntity.y, displayBlockEntity.z);
		}
		displayBlockEntity = null;
		if (blockEntity != null) {
			world.setBlockEntity(displayBlockPosX, displayBlockPosY, displayBlockPosZ, blockEntity);
		}
	}
}
