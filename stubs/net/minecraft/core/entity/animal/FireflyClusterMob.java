// Stand-in for the game's firefly cluster mob (host): registered in EntityDispatcher.
package net.minecraft.core.entity.animal;

import net.minecraft.core.entity.Mob;
import net.minecraft.core.world.World;

public class FireflyClusterMob extends Mob {
	public FireflyClusterMob(World world) {
		super(world);
	}
}
