// Stand-in for the game's redstone dust particle (host): a speck of dust of the given colour, each 0 to 1.
package net.minecraft.client.entity.particle;

import net.minecraft.core.world.World;

public class RedstoneDustParticle extends Particle {
	public RedstoneDustParticle(World world, double x, double y, double z, float red, float green, float blue, int power) {
		super(world, x, y, z, 0.0, 0.0, 0.0);
		this.red = red;
		this.green = green;
		this.blue = blue;
	}
}
