// Stand-in for the game's piston direction table (host): each side id's opposite side.
package net.minecraft.core.block.logic;

public class PistonDirections {
	public static final int[] directionMap = {1, 0, 3, 2, 5, 4};
}
