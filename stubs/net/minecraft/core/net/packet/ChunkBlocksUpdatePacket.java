// Stand-in for the game's multi-block change packet (host): coordinates packed x | z << 4 | y << 8 within the chunk.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class ChunkBlocksUpdatePacket extends Packet {
	public int xChunk, zChunk, size;
	public short[] coordinateArray, typeArray;
	public byte[] metadataArray;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleMultiBlockChange(this);
	}
}
