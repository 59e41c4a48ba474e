// Stand-in for the game's painting spawn packet (host): block position, direction, art key and the painting item.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class AddPaintingPacket extends Packet {
	public int entityId, xPosition, yPosition, zPosition, direction;
	public String key;
	public int itemID, meta;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleEntityPainting(this);
	}
}
