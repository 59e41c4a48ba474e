// Stand-in for the game's pig mob (host): registered in EntityDispatcher.
package net.minecraft.core.entity.animal;

import net.minecraft.core.entity.Mob;
import net.minecraft.core.world.World;

public class PigMob extends Mob {
	public PigMob(World world) {
		super(world);
	}
}
