// Stand-in for the game's slime mob (host): registered in EntityDispatcher.
package net.minecraft.core.entity.monster;

import net.minecraft.core.entity.Mob;
import net.minecraft.core.world.World;

public class SlimeMob extends Mob {
	public SlimeMob(World world) {
		super(world);
	}
}
