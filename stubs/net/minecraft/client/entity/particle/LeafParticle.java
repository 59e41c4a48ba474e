// Stand-in for the game's falling leaf particle (host): a green leaf.
package net.minecraft.client.entity.particle;

import net.minecraft.core.world.World;

public class LeafParticle extends Particle {
	public LeafParticle(World world, double x, double y, double z, double xd, double yd, double zd) {
		super(world, x, y, z, xd, yd, zd);
		this.red = 0.3F;
		this.blue = 0.2F;
	}
}
