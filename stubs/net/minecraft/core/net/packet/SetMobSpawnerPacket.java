// Stand-in for the game's spawner mob packet (host).
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

/**
 * Unlike the game's packet, this stub never reads or writes its fields.
 */
public class SetMobSpawnerPacket extends Packet {
	public int xPosition, yPosition, zPosition;
	public String spawnType;

	public SetMobSpawnerPacket() {
	}

	public SetMobSpawnerPacket(int x, int y, int z, String spawnType) {
		this.xPosition = x;
		this.yPosition = y;
		this.zPosition = z;
		this.spawnType = spawnType;
	}

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleSetMobSpawner(this);
	}
}
