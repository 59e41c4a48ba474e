// Stand-in for the game's human mob (host): registered in EntityDispatcher.
package net.minecraft.core.entity.monster;

import net.minecraft.core.entity.Mob;
import net.minecraft.core.world.World;

public class HumanMob extends Mob {
	public HumanMob(World world) {
		super(world);
	}
}
