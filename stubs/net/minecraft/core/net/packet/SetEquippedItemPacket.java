// Stand-in for the game's equipped item packet (host).
package net.minecraft.core.net.packet;

import com.mojang.nbt.CompoundTag;

import net.minecraft.core.net.handler.PacketHandler;

public class SetEquippedItemPacket extends Packet {
	public int entityID, slot, itemID, itemMeta;
	public CompoundTag itemData;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handlePlayerInventory(this);
	}
}
