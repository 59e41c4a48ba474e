// Stand-in for the game's scorpion mob (host): registered in EntityDispatcher.
package net.minecraft.core.entity.monster;

import net.minecraft.core.entity.Mob;
import net.minecraft.core.world.World;

public class ScorpionMob extends Mob {
	public ScorpionMob(World world) {
		super(world);
	}
}
