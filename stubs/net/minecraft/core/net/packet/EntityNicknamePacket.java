// Stand-in for the game's entity nickname packet (host).
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class EntityNicknamePacket extends Packet {
	public int entityId;
	public String nickname;
	public byte chatColor;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleEntityNickname(this);
	}
}
