// Stand-in for the game's lightning bolt (host): a bolt at a place, gone after a second.
package net.minecraft.core.entity;

import net.minecraft.core.world.World;

public class LightningEntity extends Entity {
	public LightningEntity(World world) {
		super(world);
	}

	public LightningEntity(World world, double x, double y, double z) {
		super(world);
		this.moveTo(x, y, z, 0.0F, 0.0F);
	}

	@Override
	public void tick() {
		super.tick();
		if (this.tickCount >= 20) this.remove();
	}
}
