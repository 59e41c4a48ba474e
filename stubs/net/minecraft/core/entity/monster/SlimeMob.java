// Stand-in for the game's slime mob (host): registered in EntityDispatcher; its size sets its width and height.
package net.minecraft.core.entity.monster;

import net.minecraft.core.entity.Mob;
import net.minecraft.core.world.World;

public class SlimeMob extends Mob {
	private int slimeSize;

	public SlimeMob(World world) {
		super(world);
		this.setSlimeSize(1);
	}

	public void setSlimeSize(int size) {
		this.slimeSize = size;
		this.bbWidth = this.bbHeight = 0.6F * size;
	}

	public int getSlimeSize() {
		return this.slimeSize;
	}
}
