// Stand-in for the game's close-window packet (host).
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class ContainerClosePacket extends Packet {
	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleCloseWindow(this);
	}
}
