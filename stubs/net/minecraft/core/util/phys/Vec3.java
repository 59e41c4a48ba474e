// Stand-in for the game's 3-D vector (host): made by the cameras' default methods.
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
}
