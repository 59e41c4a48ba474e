// Stand-in for the game's relative entity move packet (host): deltas x32, angles in 256ths of a turn.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class MoveEntityPacket extends Packet {
	public int id;
	public byte x, y, z, yaw, pitch;
	public boolean rotating;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleEntity(this);
	}
}
