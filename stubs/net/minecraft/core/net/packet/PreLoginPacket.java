// Stand-in for the game's handshake packet (host): the server id ("-" in offline mode).
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class PreLoginPacket extends Packet {
	public String username;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleHandshake(this);
	}
}
