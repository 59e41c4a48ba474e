// Stand-in for the game's 3-D vector (host): a point or direction, with the arithmetic the cameras and models use.
package net.minecraft.core.util.phys;

public class Vec3 {
	public double x, y, z;

	public Vec3(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static Vec3 getTempVec3(double x, double y, double z) {
		return new Vec3(x, y, z);
	}

	public Vec3 add(double x, double y, double z) {
		return new Vec3(this.x + x, this.y + y, this.z + z);
	}

	public Vec3 vectorTo(Vec3 v) {
		return new Vec3(v.x - this.x, v.y - this.y, v.z - this.z);
	}

	public Vec3 crossProduct(Vec3 v) {
		return new Vec3(this.y * v.z - this.z * v.y, this.z * v.x - this.x * v.z, this.x * v.y - this.y * v.x);
	}

	/**
	 * A zero vector stays zero.
	 */
	public Vec3 normalize() {
		double length = Math.sqrt(this.x * this.x + this.y * this.y + this.z * this.z);
		return length < 1.0E-4D ? new Vec3(0.0D, 0.0D, 0.0D) : new Vec3(this.x / length, this.y / length, this.z / length);
	}

	public double distanceTo(Vec3 v) {
		double dx = v.x - this.x, dy = v.y - this.y, dz = v.z - this.z;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}
}
