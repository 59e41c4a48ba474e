// Stand-in for the game's held hotbar slot packet (host).
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class SetCarriedItemPacket extends Packet {
	public int id;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleBlockItemSwitch(this);
	}
}
