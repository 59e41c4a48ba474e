// Stand-in for the game's maths helpers (host): the ones the client calls.
package net.minecraft.core.util.helper;

public class MathHelper {
	public static float sin(float value) {
		return (float) Math.sin(value);
	}

	public static float cos(float value) {
		return (float) Math.cos(value);
	}

	public static float sqrt(double value) {
		return (float) Math.sqrt(value);
	}

	public static int floor(double value) {
		return (int) Math.floor(value);
	}

	public static int floor_float(float value) {
		return (int) Math.floor(value);
	}

	public static int clamp(int value, int min, int max) {
		return value < min ? min : value > max ? max : value;
	}

	/**
	 * a / b rounded up, for a of zero or more and b above zero.
	 */
	public static int ceilInt(int a, int b) {
		return (a + b - 1) / b;
	}

	public static float clamp(float value, float min, float max) {
		return value < min ? min : value > max ? max : value;
	}

	public static double clamp(double value, double min, double max) {
		return value < min ? min : value > max ? max : value;
	}

	/**
	 * From a to b by the fraction t.
	 */
	public static float lerp(float a, float b, float t) {
		return a + (b - a) * t;
	}

	/**
	 * The table read at a fractional index, between its two neighbouring entries.
	 */
	public static float getInterpolate(float[] table, float index) {
		int i = Math.min((int) index, table.length - 2);
		return lerp(table[i], table[i + 1], index - i);
	}
}
