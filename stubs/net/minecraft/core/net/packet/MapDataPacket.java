// Stand-in for the game's map colours packet (host).
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class MapDataPacket extends Packet {
	public int itemId, meta, scale;
	public byte[] mapData;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleMapData(this);
	}
}
