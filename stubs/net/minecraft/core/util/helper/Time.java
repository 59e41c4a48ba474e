// Stand-in for the game's frame clock (host): the seconds the last frame took, set by the client loop.
package net.minecraft.core.util.helper;

public class Time {
	public static double delta;
}
