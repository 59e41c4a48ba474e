// Stand-in for the game's skeleton mob (host): registered in EntityDispatcher.
package net.minecraft.core.entity.monster;

import net.minecraft.core.entity.Mob;
import net.minecraft.core.world.World;

public class SkeletonMob extends Mob {
	public SkeletonMob(World world) {
		super(world);
	}
}
