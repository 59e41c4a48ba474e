// Stand-in for the game's block piece particle (host): a piece of a block: a corner of the block's face texture on the block atlas.
package net.minecraft.client.entity.particle;

import net.minecraft.client.render.block.model.BlockModelDispatcher;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.core.block.Block;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;

public class TerrainParticle extends Particle {
	public TerrainParticle(World world, double x, double y, double z, double xd, double yd, double zd, Block block, int side, int meta) {
		super(world, x, y, z, xd, yd, zd);
		// A quarter of the face's texture, each way, from a random place in it (a face without one: the atlas).
		IconCoordinate icon = BlockModelDispatcher.getInstance().getDispatch(block).getBlockTextureFromSideAndMetadata(Side.getSideById(side), meta);
		if (icon != null) {
			double u = random.nextInt(4) / 4.0, v = random.nextInt(4) / 4.0;
			this.uMin = icon.getSubIconU(u);
			this.uMax = icon.getSubIconU(u + 0.25);
			this.vMin = icon.getSubIconV(v);
			this.vMax = icon.getSubIconV(v + 0.25);
		}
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
