// Stand-in for the game's packet that sets a spawner's mob (host): the spawner's position and the mob's key.
package net.minecraft.core.net.packet;

public class SetMobSpawnerPacket extends Packet {
	public int xPosition;
	public int yPosition;
	public int zPosition;
	public String spawnType;

	public SetMobSpawnerPacket(int x, int y, int z, String spawnType) {
		this.xPosition = x;
		this.yPosition = y;
		this.zPosition = z;
		this.spawnType = spawnType;
	}
}
