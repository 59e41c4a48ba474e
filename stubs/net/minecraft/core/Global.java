// Stand-in for the game's shared globals (host): the running program, seen through MinecraftAccessor.
package net.minecraft.core;

public class Global {
	public static MinecraftAccessor accessor;
}
