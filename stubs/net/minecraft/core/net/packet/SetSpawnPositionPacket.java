// Stand-in for the game's spawn position packet (host).
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class SetSpawnPositionPacket extends Packet {
	public int x, y, z;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleSpawnPosition(this);
	}
}
