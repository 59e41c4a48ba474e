// Stand-in for the game's block region packet (host). chunk holds xSize*ySize*zSize block ids as big-endian
// shorts, then as many metadata bytes, both in the order i = (x * zSize + z) * ySize + y (x outermost, y innermost).
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class BlockRegionUpdatePacket extends Packet {
	public int xPosition, yPosition, zPosition, xSize, ySize, zSize;
	public byte[] chunk;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleMapChunk(this);
	}
}
