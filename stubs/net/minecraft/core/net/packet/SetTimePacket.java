// Stand-in for the game's world time packet (host).
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class SetTimePacket extends Packet {
	public long time;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleUpdateTime(this);
	}
}
