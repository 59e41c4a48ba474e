// Stand-in for the game's zombie pig mob (host): registered in EntityDispatcher.
package net.minecraft.core.entity.monster;

import net.minecraft.core.entity.Mob;
import net.minecraft.core.world.World;

public class ZombiePigMob extends Mob {
	public ZombiePigMob(World world) {
		super(world);
	}
}
