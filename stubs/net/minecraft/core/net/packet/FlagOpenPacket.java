// Stand-in for the game's flag editor packet (host).
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class FlagOpenPacket extends Packet {
	public int windowId, x, y, z;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleOpenFlagWindow(this);
	}
}
