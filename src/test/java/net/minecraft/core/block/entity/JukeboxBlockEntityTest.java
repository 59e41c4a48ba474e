/*
 * Checks how a jukebox's record id goes through a tag. A saved id is written together with an
 * `Expanded` flag and loads back unchanged, also through the gzipped form. An unflagged id of 256
 * or more is moved up past the block table when loaded.
 */
package net.minecraft.core.block.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import com.mojang.nbt.CompoundTag;
import net.minecraft.core.block.Block;
import org.junit.Test;

public class JukeboxBlockEntityTest {
	/**
	 * Loads the tag into a fresh jukebox and returns the record id it ends up with.
	 */
	private static int load(CompoundTag tag) {
		JukeboxBlockEntity jukebox = new JukeboxBlockEntity();
		jukebox.readFromNBT(tag);
		return jukebox.record;
	}

	@Test
	public void recordIsSavedFlaggedAndLoadedUnshifted() throws IOException {
		JukeboxBlockEntity jukebox = new JukeboxBlockEntity();
		jukebox.record = 18390;
		CompoundTag tag = new CompoundTag();
		jukebox.writeToNBT(tag);
		assertEquals(1, tag.getByte("Expanded"));

		ByteArrayOutputStream file = new ByteArrayOutputStream();
		tag.writeCompressed(file);
		assertEquals(18390, load(CompoundTag.readCompressed(new ByteArrayInputStream(file.toByteArray()))));
	}

	@Test
	public void unflaggedIdsFromOldSavesShiftPastTheBlockTable() {
		CompoundTag tag = new CompoundTag();
		tag.putInt("Record", 2256);
		// Without the flag, 2256 loads as 2256 + `Block.blocksList.length` - 256.
		assertEquals(2256 + Block.blocksList.length - 256, load(tag));
		tag.putByte("Expanded", (byte) 1);
		assertEquals(2256, load(tag));
		tag.putByte("Expanded", (byte) 0);
		tag.putInt("Record", 255);
		// The flag is 0 here, yet 255 comes back unchanged, so this id below 256 is not shifted.
		assertEquals(255, load(tag));
	}

	@Test
	public void emptyJukeboxSavesNoRecord() {
		CompoundTag tag = new CompoundTag();
		new JukeboxBlockEntity().writeToNBT(tag);
		// A jukebox with no record writes no nonzero flag and loads back as record 0.
		assertFalse(tag.getByte("Expanded") != 0);
		assertEquals(0, load(tag));
	}
}
