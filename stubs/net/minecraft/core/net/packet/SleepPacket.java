// Stand-in for the game's sleep packet (host): 0 is sleeping in the bed at x, y, z.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class SleepPacket extends Packet {
	public int entityID, field_22046_e, x, y, z;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleSleep(this);
	}
}
