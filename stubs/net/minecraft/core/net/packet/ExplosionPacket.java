// Stand-in for the game's explosion packet (host): centre, size, and the destroyed blocks as {x, y, z} rows.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class ExplosionPacket extends Packet {
	public boolean isCannonball;
	public double explosionX, explosionY, explosionZ;
	public float explosionSize;
	public int[][] destroyedBlockPositions;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleExplosion(this);
	}
}
