// Stand-in for the game's ghast mob (host): registered in EntityDispatcher.
package net.minecraft.core.entity.monster;

import net.minecraft.core.entity.Mob;
import net.minecraft.core.world.World;

public class GhastMob extends Mob {
	public GhastMob(World world) {
		super(world);
	}
}
