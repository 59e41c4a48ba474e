// Stand-in for the game's living entity base (host).
package net.minecraft.core.entity;

import net.minecraft.core.world.World;

public class Mob extends Entity {
	public Mob(World world) {
		super(world);
	}
}
