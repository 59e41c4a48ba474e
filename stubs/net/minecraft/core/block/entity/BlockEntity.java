// Stand-in for the game's block entity base (host): position in its world, the block there, saved to and loaded from a tag compound.
package net.minecraft.core.block.entity;

import com.mojang.nbt.CompoundTag;

import net.minecraft.core.block.Block;
import net.minecraft.core.net.packet.Packet;
import net.minecraft.core.world.World;

public class BlockEntity {
	public int x, y, z;
	public World worldObj;

	/**
	 * The block at this block entity's place.
	 */
	public Block getBlockType() {
		return Block.getBlock(this.worldObj.getBlockId(this.x, this.y, this.z));
	}

	public int getMovedData() {
		return this.worldObj.getBlockMetadata(this.x, this.y, this.z);
	}

	public void tick() {
	}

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
