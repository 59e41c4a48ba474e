// Stand-in for the game's entity teleport packet (host): position x32, angles in 256ths of a turn.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class TeleportEntityPacket extends Packet {
	public int id, x, y, z;
	public byte yaw, pitch;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleEntityTeleport(this);
	}
}
