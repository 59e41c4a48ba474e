/*
 * Stores the record id a jukebox holds and carries it through NBT saves, rewriting ids from older
 * saves when loading.
 */
package net.minecraft.core.block.entity;

import com.mojang.nbt.CompoundTag;

import net.minecraft.core.block.Block;
import net.minecraft.core.world.save.conversion.ChunkConverter;

public class JukeboxBlockEntity extends BlockEntity {

	public int record;
	
    @Override
    public void readFromNBT(CompoundTag nbttagcompound) {
        super.readFromNBT(nbttagcompound);
        record = nbttagcompound.getInteger("Record");
		byte expanded = nbttagcompound.getByte("Expanded");
		// Without the Expanded flag, ids of 256 or more are shifted up past the block list; with
		// 1024 blocks, 300 becomes 1068.
		if (expanded == 0 && record >= 256) {
			record += (Block.blocksList.length - 256);
		}
		if (record < Block.blocksList.length) {
			short[] id = new short[] { (short) record };
			byte[] meta = new byte[] { 0 };
			ChunkConverter.converters[0].convertBlocksAndMetadata(id, meta);
			record = id[0];
		}
    }

    @Override
    public void writeToNBT(CompoundTag nbttagcompound) {
        super.writeToNBT(nbttagcompound);
        
		// An empty jukebox (record 0 or less) writes neither key.
		if (this.record > 0) {
			nbttagcompound.putInt("Record", this.record);
			nbttagcompound.putByte("Expanded", (byte) 1);
		}
    }
}
