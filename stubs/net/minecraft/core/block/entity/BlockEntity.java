// Stand-in for the game's block entity base (host): position in its world, the block there, saved to and loaded from a tag compound; the kinds by the id a tag names them with.
package net.minecraft.core.block.entity;

import com.mojang.nbt.CompoundTag;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.block.Block;
import net.minecraft.core.net.packet.Packet;
import net.minecraft.core.world.World;

public class BlockEntity {
	private static final Map<String, Class<? extends BlockEntity>> classes = new HashMap<>();
	public int x, y, z;
	public World worldObj;

	static {
		classes.put("Sign", SignBlockEntity.class);
		classes.put("MobSpawner", MobSpawnerBlockEntity.class);
		classes.put("Jukebox", JukeboxBlockEntity.class);
		classes.put("Furnace", FurnaceBlockEntity.class);
		classes.put("BlastFurnace", BlastFurnaceBlockEntity.class);
		classes.put("Trap", DispenserBlockEntity.class);
		classes.put("Trommel", TrommelBlockEntity.class);
		classes.put("Flag", FlagBlockEntity.class);
	}

	public static Class<? extends BlockEntity> getClassFromID(String id) {
		return classes.get(id);
	}

	/**
	 * A block entity of the tag's kind loaded from it; null for an id no kind has.
	 */
	public static BlockEntity createAndLoadEntity(CompoundTag tag) {
		Class<? extends BlockEntity> clazz = classes.get(tag.getString("id"));
		if (clazz == null) return null;
		try {
			BlockEntity blockEntity = clazz.getDeclaredConstructor().newInstance();
			blockEntity.readFromNBT(tag);
			return blockEntity;
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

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

	/**
	 * The stand-in saves no world, so there is nothing to mark for saving.
	 */
	public void setChanged() {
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
