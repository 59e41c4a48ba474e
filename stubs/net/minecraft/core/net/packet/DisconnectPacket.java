// Stand-in for the game's kick packet (host): a reason; the server's ping answer is one too, its reason being protocol, motd, players and max players joined by \0.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class DisconnectPacket extends Packet {
	public String reason;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleKickDisconnect(this);
	}
}
