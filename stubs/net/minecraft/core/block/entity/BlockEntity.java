// Stand-in for the game's block entity base (host): position, saved to and loaded from a tag compound.
package net.minecraft.core.block.entity;

import com.mojang.nbt.CompoundTag;

import net.minecraft.core.net.packet.Packet;

public class BlockEntity {
	public int x, y, z;

	public void readFromNBT(CompoundTag tag) {
		x = tag.getInteger("x");
		y = tag.getInteger("y");
		z = tag.getInteger("z");
	}

	public void writeToNBT(CompoundTag tag) {
		tag.putInt("x", x);
		tag.putInt("y", y);
		tag.putInt("z", z);
	}

	// Only block entities that show something to other players send an update.
	public Packet getDescriptionPacket() {
		return null;
	}
}
