/*
 * Checks how a sign entity saves to and loads from a compound tag: its four lines, picture,
 * colour, glow and owner. Further cases cover lines that are too long, keys that are missing, and
 * picture and colour values that are out of range. The last test checks that the description
 * packet carries the same saved fields along with the coordinates.
 */
package net.minecraft.core.block.entity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import com.mojang.nbt.CompoundTag;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.enums.EnumSignPicture;
import net.minecraft.core.net.command.TextFormatting;
import net.minecraft.core.net.packet.BlockEntityDataPacket;
import org.junit.Test;

public class SignBlockEntityTest {
	/**
	 * Builds a player with no world, used only as a username for the owner checks.
	 */
	private static Player player(String name) {
		Player player = new Player(null);
		player.username = name;
		return player;
	}

	/**
	 * Writes the tag to uncompressed binary and reads a new tag back, so the load sees only what
	 * survived the byte format.
	 */
	private static CompoundTag throughBytes(CompoundTag tag) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		tag.write(new DataOutputStream(bytes));
		return CompoundTag.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
	}

	@Test
	public void signIsSavedAndLoadedThroughTheBinaryTag() throws IOException {
		SignBlockEntity sign = new SignBlockEntity();
		sign.signText = new String[] { "Welcome", "to the", "", "shop" };
		sign.setPicture(EnumSignPicture.ARROW_RIGHT);
		sign.setColor(TextFormatting.RED);
		sign.setGlowing(true);
		sign.setOwner(player("Alice"));
		CompoundTag tag = new CompoundTag();
		sign.writeToNBT(tag);

		SignBlockEntity loaded = new SignBlockEntity();
		loaded.readFromNBT(throughBytes(tag));
		assertArrayEquals(sign.signText, loaded.signText);
		assertSame(EnumSignPicture.ARROW_RIGHT, loaded.getPicture());
		assertSame(TextFormatting.RED, loaded.getColor());
		assertTrue(loaded.isGlowing());
		// A new player object with the same name passes, so ownership here depends on the username
		// alone.
		assertTrue(loaded.isEditableBy(player("Alice")));
		assertFalse(loaded.isEditableBy(player("Bob")));
	}

	@Test
	public void loadedLinesAreCutTo15Characters() {
		CompoundTag tag = new CompoundTag();
		// A 20-character line becomes its first 15 characters, and a line of exactly 15 is kept.
		// `Text3`, which is never set, loads as "".
		tag.putString("Text1", "0123456789abcdefghij");
		tag.putString("Text2", "0123456789abcde");
		SignBlockEntity sign = new SignBlockEntity();
		sign.readFromNBT(tag);
		assertEquals("0123456789abcde", sign.signText[0]);
		assertEquals("0123456789abcde", sign.signText[1]);
		assertEquals("", sign.signText[2]);
	}

	@Test
	public void missingKeysLoadAsANewSign() {
		SignBlockEntity sign = new SignBlockEntity();
		sign.readFromNBT(new CompoundTag());
		assertSame(EnumSignPicture.NONE, sign.getPicture());
		assertSame(TextFormatting.BLACK, sign.getColor());
		assertFalse(sign.isGlowing());
		assertFalse(sign.isEditableBy(player("Alice")));
		// With no owner saved, the player with an empty name may edit and `Alice` may not.
		assertTrue(sign.isEditableBy(player("")));
	}

	@Test
	public void unknownPictureIsNullAndColourOutOfRangeIsBlack() {
		CompoundTag tag = new CompoundTag();
		// 99 is no known picture, so the loaded picture is null. Colour 16 falls back to black, so
		// valid colour indexes stop below 16.
		tag.putInt("Picture", 99);
		tag.putInt("Color", 16);
		SignBlockEntity sign = new SignBlockEntity();
		sign.readFromNBT(tag);
		assertNull(sign.getPicture());
		assertSame(TextFormatting.BLACK, sign.getColor());
		tag.putInt("Picture", -1);
		tag.putInt("Color", 0);
		sign.readFromNBT(tag);
		assertNull(sign.getPicture());
		// Colour 0 is in range and maps to the first formatting.
		assertSame(TextFormatting.FORMATTINGS[0], sign.getColor());
		sign.setPicture(null);
		// Passing null to `setPicture` stores `NONE` rather than null.
		assertSame(EnumSignPicture.NONE, sign.getPicture());
	}

	@Test
	public void descriptionPacketCarriesTheSavedSign() {
		SignBlockEntity sign = new SignBlockEntity();
		sign.signText[2] = "hello";
		sign.x = 5;
		BlockEntityDataPacket packet = (BlockEntityDataPacket) sign.getDescriptionPacket();
		assertEquals("hello", packet.tag.getString("Text3"));
		assertEquals(5, packet.tag.getInteger("x"));
		// A new sign carries colour 15, which matches the black that a new sign reports.
		assertEquals(15, packet.tag.getInteger("Color"));
	}
}
