// Stand-in for the game's pick-up particle (host): from the picked-up entity to the one that took it, in three ticks.
package net.minecraft.client.entity.particle;

import net.minecraft.core.entity.Entity;
import net.minecraft.core.world.World;

public class TakeAnimationParticle extends Particle {
	private final Entity collector;
	private final float yOffset;

	public TakeAnimationParticle(World world, Entity collected, Entity collector, float yOffset) {
		super(world, collected.x, collected.y, collected.z, 0.0, 0.0, 0.0);
		this.collector = collector;
		this.yOffset = yOffset;
		this.lifetime = 3;
	}

	@Override
	public void tick() {
		this.xo = this.x;
		this.yo = this.y;
		this.zo = this.z;
		int left = this.lifetime - this.age;
		this.x += (this.collector.x - this.x) / left;
		this.y += (this.collector.y + this.yOffset - this.y) / left;
		this.z += (this.collector.z - this.z) / left;
		if (++this.age >= this.lifetime) this.remove();
	}
}
