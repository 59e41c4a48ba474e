// Stand-in for the game's item pickup packet (host).
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class TakeItemEntityPacket extends Packet {
	public int collectedEntityId, collectorEntityId;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleCollect(this);
	}
}
