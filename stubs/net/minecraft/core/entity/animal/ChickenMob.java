// Stand-in for the game's chicken mob (host): registered in EntityDispatcher.
package net.minecraft.core.entity.animal;

import net.minecraft.core.entity.Mob;
import net.minecraft.core.world.World;

public class ChickenMob extends Mob {
	public ChickenMob(World world) {
		super(world);
	}
}
