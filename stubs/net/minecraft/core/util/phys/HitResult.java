// Stand-in for the game's pick result (host): the block face or the entity the player looks at, and where.
package net.minecraft.core.util.phys;

import net.minecraft.core.entity.Entity;
import net.minecraft.core.util.helper.Side;

public class HitResult {
	public final int x, y, z;
	public final Side side;
	public final Entity entity;
	public final double distance;
	// Where on the block's face the look hits, each 0 to 1.
	public final double xHit, yHit;
	// Where a ray between two points met the block.
	public Vec3 location;

	public HitResult(int x, int y, int z, Side side, double xHit, double yHit, double distance) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.side = side;
		this.xHit = xHit;
		this.yHit = yHit;
		this.distance = distance;
		this.entity = null;
	}

	public HitResult(Entity entity, double distance) {
		this.entity = entity;
		this.distance = distance;
		this.x = this.y = this.z = 0;
		this.side = null;
		this.xHit = this.yHit = 0.0;
	}
}
