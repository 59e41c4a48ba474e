// Stand-in for the game's dropped item spawn packet (host): position x32, motion x128.
package net.minecraft.core.net.packet;

import com.mojang.nbt.CompoundTag;

import net.minecraft.core.net.handler.PacketHandler;

public class AddItemEntityPacket extends Packet {
	public int entityId, xPosition, yPosition, zPosition;
	public byte xd, yd, zd;
	public int itemID, count, itemDamage;
	public CompoundTag tag;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handlePickupSpawn(this);
	}
}
