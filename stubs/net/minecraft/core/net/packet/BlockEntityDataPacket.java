// Stand-in for the game's block entity update packet (host): carries the block entity's saved tag.
package net.minecraft.core.net.packet;

import com.mojang.nbt.CompoundTag;

import net.minecraft.core.block.entity.BlockEntity;
import net.minecraft.core.net.handler.PacketHandler;

public class BlockEntityDataPacket extends Packet {
	public CompoundTag tag = new CompoundTag();

	public BlockEntityDataPacket() {
	}

	public BlockEntityDataPacket(BlockEntity blockEntity) {
		blockEntity.writeToNBT(tag);
	}

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleTileEntityData(this);
	}
}
