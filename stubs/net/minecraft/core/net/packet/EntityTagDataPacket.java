// Stand-in for the game's entity save-data packet (host).
package net.minecraft.core.net.packet;

import com.mojang.nbt.CompoundTag;

import net.minecraft.core.net.handler.PacketHandler;

public class EntityTagDataPacket extends Packet {
	public int entityId;
	public CompoundTag tag;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleEntityTagData(this);
	}
}
