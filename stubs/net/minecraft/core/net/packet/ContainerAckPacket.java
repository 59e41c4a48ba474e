// Stand-in for the game's container transaction answer packet (host).
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class ContainerAckPacket extends Packet {
	public int windowId;
	public short shortWindowId;
	public boolean accepted;

	public ContainerAckPacket() {
	}

	public ContainerAckPacket(int windowId, short shortWindowId, boolean accepted) {
		this.windowId = windowId;
		this.shortWindowId = shortWindowId;
		this.accepted = accepted;
	}

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleTransaction(this);
	}
}
