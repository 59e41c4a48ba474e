// Stand-in for the game's respawn packet (host).
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class RespawnPacket extends Packet {
	public int respawnDimensionId, respawnWorldTypeId;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleRespawn(this);
	}
}
