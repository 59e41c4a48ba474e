// Stand-in for the game's vehicle/projectile spawn packet (host): position x32, velocity x8000, angles in 256ths of a turn.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class AddEntityPacket extends Packet {
	public int entityId, type, xPosition, yPosition, zPosition, ownerId, metaData;
	public boolean hasVelocity;
	public int xVelocity, yVelocity, zVelocity;
	public byte yaw, pitch;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleVehicleSpawn(this);
	}
}
