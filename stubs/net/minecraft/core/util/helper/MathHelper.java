// Stand-in for the game's math helper (host): clamping.
package net.minecraft.core.util.helper;

public class MathHelper {
	public static int clamp(int value, int min, int max) {
		return value < min ? min : value > max ? max : value;
	}

	public static float clamp(float value, float min, float max) {
		return value < min ? min : value > max ? max : value;
	}
}
