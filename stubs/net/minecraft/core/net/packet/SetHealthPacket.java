// Stand-in for the game's health packet (host).
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class SetHealthPacket extends Packet {
	public int healthMP;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleUpdateHealth(this);
	}
}
