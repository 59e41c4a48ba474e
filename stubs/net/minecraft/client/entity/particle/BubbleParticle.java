// Stand-in for the game's bubble particle (host): a pale blue bubble that rises.
package net.minecraft.client.entity.particle;

import net.minecraft.core.world.World;

public class BubbleParticle extends Particle {
	public BubbleParticle(World world, double x, double y, double z, double xd, double yd, double zd, boolean inLava) {
		super(world, x, y, z, xd, yd + 0.1, zd);
		this.red = 0.6F;
		this.green = 0.8F;
		this.scale = 0.5F;
	}
}
