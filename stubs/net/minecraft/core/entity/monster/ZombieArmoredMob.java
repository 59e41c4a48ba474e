// Stand-in for the game's zombie armored mob (host): registered in EntityDispatcher.
package net.minecraft.core.entity.monster;

import net.minecraft.core.entity.Mob;
import net.minecraft.core.world.World;

public class ZombieArmoredMob extends Mob {
	public ZombieArmoredMob(World world) {
		super(world);
	}
}
