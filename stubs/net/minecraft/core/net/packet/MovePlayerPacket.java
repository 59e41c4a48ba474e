// Stand-in for the game's player position packet (host): both ways; y is the eye, yView echoed by the client.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class MovePlayerPacket extends Packet {
	public double x, y, z, yView;
	public float yaw, pitch;
	public boolean hasPosition, hasRotation;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleFlying(this);
	}
}
