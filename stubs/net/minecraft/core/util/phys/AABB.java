// Stand-in for the game's axis-aligned box (host): an entity's bounds.
package net.minecraft.core.util.phys;

public class AABB {
	public double minX, minY, minZ, maxX, maxY, maxZ;

	public void set(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}
}
