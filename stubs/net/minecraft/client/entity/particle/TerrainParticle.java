// Stand-in for the game's block piece particle (host): a piece of a block, on the block atlas.
package net.minecraft.client.entity.particle;

import net.minecraft.core.block.Block;
import net.minecraft.core.world.World;

public class TerrainParticle extends Particle {
	public TerrainParticle(World world, double x, double y, double z, double xd, double yd, double zd, Block block, int side, int meta) {
		super(world, x, y, z, xd, yd, zd);
	}

	/**
	 * The piece of the block at x, y, z: stand-in pieces take nothing from their place or their block.
	 */
	public TerrainParticle init(int x, int y, int z) {
		return this;
	}

	@Override
	public int getParticleTexture() {
		return 1;
	}
}
