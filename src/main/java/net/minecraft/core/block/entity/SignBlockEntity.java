/*
 * Holds a sign's four text lines, picture id, color index, glow flag and owner name, saves them to
 * NBT and loads them back with defaults, and sends them to clients as a block entity data packet.
 * Only the player whose username equals the stored owner counts as able to edit it.
 */
package net.minecraft.core.block.entity;

import com.mojang.nbt.CompoundTag;

import net.minecraft.core.entity.player.Player;
import net.minecraft.core.enums.EnumSignPicture;
import net.minecraft.core.net.command.TextFormatting;
import net.minecraft.core.net.packet.BlockEntityDataPacket;
import net.minecraft.core.net.packet.Packet;

public class SignBlockEntity extends BlockEntity {

	public String signText[] = { "", "", "", "" };

	public int lineBeingEdited;

	private int selectedPicture = 0;
	
	private int selectedColor = 15;

	private String owner = "";

	private boolean glowing = false;

	public SignBlockEntity() {
		lineBeingEdited = -1;
	}

	@Override
	public void writeToNBT(CompoundTag tag) {
		super.writeToNBT(tag);
		tag.putString("Text1", signText[0]);
		tag.putString("Text2", signText[1]);
		tag.putString("Text3", signText[2]);
		tag.putString("Text4", signText[3]);
		tag.putInt("Picture", selectedPicture);
		tag.putInt("Color", selectedColor);
		tag.putBoolean("Glowing", glowing);
		tag.putString("Owner", owner);
	}

	@Override
	public void readFromNBT(CompoundTag tag) {
		super.readFromNBT(tag);
		for (int i = 0; i < 4; i++) {
			signText[i] = tag.getString("Text" + (i + 1));
			// Lines longer than 15 characters are cut to their first 15 on load.
			if (signText[i].length() > 15) {
				signText[i] = signText[i].substring(0, 15);
			}
		}
		// Missing keys fall back to the same defaults as the field initializers: picture 0, color
		// 15, not glowing.
		selectedPicture = tag.getIntegerOrDefault("Picture", 0);
		selectedColor = tag.getIntegerOrDefault("Color", 15);
		glowing = tag.getBooleanOrDefault("Glowing", false);
		owner = tag.getString("Owner");
	}
	
	public boolean isEditableBy(Player player) {
		return player.username.equals(owner);
	}

	public void setOwner(Player player) {
		owner = player.username;
	}

	public EnumSignPicture getPicture() {
		// A negative id, or an id that matches no EnumSignPicture, gives null.
		if (selectedPicture < 0) {
			return null;
		}
		for (EnumSignPicture picture : EnumSignPicture.values()) {
			if (picture.getId() == selectedPicture) {
				return picture;
			}
		}
		return null;
	}

	public void setPicture(EnumSignPicture picture) {
		// A null picture stores id 0 rather than a negative id.
		if (picture == null) {
			selectedPicture = 0;
			return;
		}
		selectedPicture = picture.getId();
	}

	public TextFormatting getColor() {
		// Ids outside 0 to 15 fall back to BLACK instead of indexing FORMATTINGS out of range.
		if (selectedColor >= 0 && selectedColor <= 15) {
			return TextFormatting.FORMATTINGS[selectedColor];
		}
    	return TextFormatting.BLACK;
	}

	public void setColor(TextFormatting color) {
		selectedColor = color.id;
	}

	public boolean isGlowing() {
		return glowing;
	}

	public void setGlowing(boolean glowing) {
		this.glowing = glowing;
	}

	@Override
	public Packet getDescriptionPacket() {
		return new BlockEntityDataPacket(this);
	}
}
