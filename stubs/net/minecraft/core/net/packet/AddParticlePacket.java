// Stand-in for the game's particle packet (host): one particle or a randomised group.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class AddParticlePacket extends Packet {
	public boolean isGroup;
	public int amount;
	public String particleKey;
	public double x, y, z, randOffX, randOffY, randOffZ, motionX, motionY, motionZ, randMotionX, randMotionY, randMotionZ;
	public int data;
	public double maxDistance;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleSpawnParticle(this);
	}
}
