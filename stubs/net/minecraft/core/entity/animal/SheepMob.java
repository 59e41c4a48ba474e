// Stand-in for the game's sheep mob (host): registered in EntityDispatcher.
package net.minecraft.core.entity.animal;

import net.minecraft.core.entity.Mob;
import net.minecraft.core.world.World;

public class SheepMob extends Mob {
	public SheepMob(World world) {
		super(world);
	}
}
