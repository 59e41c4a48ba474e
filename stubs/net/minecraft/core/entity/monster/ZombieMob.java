// Stand-in for the game's zombie mob (host): registered in EntityDispatcher.
package net.minecraft.core.entity.monster;

import net.minecraft.core.entity.Mob;
import net.minecraft.core.world.World;

public class ZombieMob extends Mob {
	public ZombieMob(World world) {
		super(world);
	}
}
