// Stand-in for the game's block entity update packet (host): carries the block entity's saved tag.
package net.minecraft.core.net.packet;

import com.mojang.nbt.CompoundTag;

import net.minecraft.core.block.entity.BlockEntity;

public class BlockEntityDataPacket extends Packet {
	public CompoundTag tag = new CompoundTag();

	public BlockEntityDataPacket(BlockEntity blockEntity) {
		blockEntity.writeToNBT(tag);
	}
}
