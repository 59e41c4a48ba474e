// Stand-in for the game's player profile packet (host).
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class UpdatePlayerProfilePacket extends Packet {
	public String username, nickname;
	public int score;
	public byte chatColor;
	public boolean isOperator, isOnline;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleUpdatePlayerProfile(this);
	}
}
