// Stand-in for the game's entity velocity packet (x8000) (host).
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class SetEntityMotionPacket extends Packet {
	public int entityId, motionX, motionY, motionZ;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleEntityVelocity(this);
	}
}
