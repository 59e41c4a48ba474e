// Stand-in for the game's chunk load/unload packet (host): chunk x, chunk z (yPosition), mode true to load.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class ChunkVisibilityPacket extends Packet {
	public int xPosition, yPosition;
	public boolean mode;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handlePreChunk(this);
	}
}
