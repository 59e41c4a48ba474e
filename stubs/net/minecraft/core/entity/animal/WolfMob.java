// Stand-in for the game's wolf mob (host): registered in EntityDispatcher.
package net.minecraft.core.entity.animal;

import net.minecraft.core.entity.Mob;
import net.minecraft.core.world.World;

public class WolfMob extends Mob {
	public WolfMob(World world) {
		super(world);
	}
}
