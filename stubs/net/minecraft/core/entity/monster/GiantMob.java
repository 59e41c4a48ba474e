// Stand-in for the game's giant mob (host): registered in EntityDispatcher.
package net.minecraft.core.entity.monster;

import net.minecraft.core.entity.Mob;
import net.minecraft.core.world.World;

public class GiantMob extends Mob {
	public GiantMob(World world) {
		super(world);
	}
}
