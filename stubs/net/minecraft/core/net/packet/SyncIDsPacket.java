// Stand-in for the game's sound id table packet (host): the sound name of each id.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class SyncIDsPacket extends Packet {
	public String[] soundIds;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleIds(this);
	}
}
