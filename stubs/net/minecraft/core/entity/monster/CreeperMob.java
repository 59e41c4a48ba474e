// Stand-in for the game's creeper mob (host): registered in EntityDispatcher.
package net.minecraft.core.entity.monster;

import net.minecraft.core.entity.Mob;
import net.minecraft.core.world.World;

public class CreeperMob extends Mob {
	public CreeperMob(World world) {
		super(world);
	}
}
