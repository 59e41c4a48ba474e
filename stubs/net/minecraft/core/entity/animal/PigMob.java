// Stand-in for the game's pig mob (host): registered in EntityDispatcher; it may wear a saddle.
package net.minecraft.core.entity.animal;

import net.minecraft.core.entity.Mob;
import net.minecraft.core.world.World;

public class PigMob extends Mob {
	private boolean saddled;

	public PigMob(World world) {
		super(world);
	}

	public boolean getSaddled() {
		return this.saddled;
	}

	public void setSaddled(boolean saddled) {
		this.saddled = saddled;
	}
}
