// Stand-in for the game's chat packet (host): encrypted messages are AES text in Base64. Type 1 is a held-item
// tooltip line, 2 a join line, 3 a leave line, any other a chat line.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class ChatPacket extends Packet {
	public String message;
	public boolean encrypted;
	public int type;

	@Override
	public void processPacket(PacketHandler handler) {
		if (type == 2) {
			handler.handlePlayerJoin(this);
		} else if (type == 3) {
			handler.handlePlayerLeave(this);
		} else {
			handler.handleChat(this);
		}
	}
}
