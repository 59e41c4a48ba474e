// Stand-in for the game's creeper mob (host): registered in EntityDispatcher; charged while data slot 17 is 1.
package net.minecraft.core.entity.monster;

import net.minecraft.core.entity.Mob;
import net.minecraft.core.world.World;

public class CreeperMob extends Mob {
	public CreeperMob(World world) {
		super(world);
	}

	public boolean getPowered() {
		return this.getEntityData().getByte(17) == 1;
	}
}
