// Stand-in for the game's single block change packet (host).
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class BlockUpdatePacket extends Packet {
	public int xPosition, yPosition, zPosition, type, metadata;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleBlockChange(this);
	}
}
