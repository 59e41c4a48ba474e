// Stand-in for the game's cow mob (host): registered in EntityDispatcher.
package net.minecraft.core.entity.animal;

import net.minecraft.core.entity.Mob;
import net.minecraft.core.world.World;

public class CowMob extends Mob {
	public CowMob(World world) {
		super(world);
	}
}
