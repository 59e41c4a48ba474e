// Stand-in for the game's squid mob (host): registered in EntityDispatcher.
package net.minecraft.core.entity.animal;

import net.minecraft.core.entity.Mob;
import net.minecraft.core.world.World;

public class SquidMob extends Mob {
	public SquidMob(World world) {
		super(world);
	}
}
