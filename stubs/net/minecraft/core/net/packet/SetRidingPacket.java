// Stand-in for the game's riding packet (host): the vehicle is an entity or a block entity at x, y, z.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class SetRidingPacket extends Packet {
	public int passengerId, vehicleId;
	public boolean isTileEntity;
	public int x, y, z;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleAttachEntity(this);
	}
}
