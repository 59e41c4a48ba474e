// Stand-in for the game's spider mob (host): registered in EntityDispatcher.
package net.minecraft.core.entity.monster;

import net.minecraft.core.entity.Mob;
import net.minecraft.core.world.World;

public class SpiderMob extends Mob {
	public SpiderMob(World world) {
		super(world);
	}
}
