// Stand-in for the game's block position (host).
package net.minecraft.core.world.chunk;

public class ChunkCoordinates {
	public final int x, y, z;

	public ChunkCoordinates(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
