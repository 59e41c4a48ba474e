// Stand-in for the game's custom payload packet; the client ignores it (host).
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class CustomPayloadPacket extends Packet {
	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleCustomPayload(this);
	}
}
