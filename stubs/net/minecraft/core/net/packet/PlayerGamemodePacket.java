// Stand-in for the game's player gamemode packet (host).
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class PlayerGamemodePacket extends Packet {
	public int entityId, gamemodeId;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleEntityPlayerGamemode(this);
	}
}
