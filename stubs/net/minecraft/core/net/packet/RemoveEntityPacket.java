// Stand-in for the game's entity removal packet (host).
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class RemoveEntityPacket extends Packet {
	public int entityId;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleDestroyEntity(this);
	}
}
