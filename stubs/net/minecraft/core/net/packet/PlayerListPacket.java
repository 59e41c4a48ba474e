// Stand-in for the game's player list packet (host): names and their scores.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class PlayerListPacket extends Packet {
	public String[] players, scores;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handlePlayerList(this);
	}
}
