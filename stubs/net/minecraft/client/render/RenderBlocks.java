// Stand-in for the game's block renderer (host): the world it reads, the switches the block models set, and one face of a block's bounds drawn with an icon.
package net.minecraft.client.render;

import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.core.block.Block;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.WorldSource;

public class RenderBlocks {
	// Light on each side id: the bottom darkest, the top full.
	public static final float[] SHADE = {0.5F, 1.0F, 0.8F, 0.8F, 0.6F, 0.6F};

	public WorldSource blockAccess;
	public boolean renderAllFaces;
	public boolean overbright;
	public int uvRotateEast, uvRotateWest, uvRotateNorth, uvRotateSouth, uvRotateTop, uvRotateBottom;
	public IconCoordinate overrideBlockTexture;

	public RenderBlocks(WorldSource blockAccess) {
		this.blockAccess = blockAccess;
	}

	/**
	 * Whether the block's face on this side lies inside its cell, so no neighbour can hide it.
	 */
	public static boolean isInset(Block block, Side side) {
		switch (side) {
		case BOTTOM: return block.minY > 0.0;
		case TOP: return block.maxY < 1.0;
		case NORTH: return block.minZ > 0.0;
		case SOUTH: return block.maxZ < 1.0;
		case WEST: return block.minX > 0.0;
		default: return block.maxX < 1.0;
		}
	}

	/**
	 * The face of the block's bounds on this side, at x, y, z, with the part of the icon it covers.
	 */
	public void renderFace(Tessellator t, Block block, Side side, double x, double y, double z, IconCoordinate icon) {
		double x0 = x + block.minX, x1 = x + block.maxX, y0 = y + block.minY, y1 = y + block.maxY, z0 = z + block.minZ, z1 = z + block.maxZ;
		double uX0 = icon.getSubIconU(block.minX), uX1 = icon.getSubIconU(block.maxX);
		double uZ0 = icon.getSubIconU(block.minZ), uZ1 = icon.getSubIconU(block.maxZ);
		double vZ0 = icon.getSubIconV(block.minZ), vZ1 = icon.getSubIconV(block.maxZ);
		double vTop = icon.getSubIconV(1.0 - block.maxY), vBottom = icon.getSubIconV(1.0 - block.minY);
		switch (side) {
		case BOTTOM:
			t.addVertexWithUV(x0, y0, z1, uX0, vZ1);
			t.addVertexWithUV(x0, y0, z0, uX0, vZ0);
			t.addVertexWithUV(x1, y0, z0, uX1, vZ0);
			t.addVertexWithUV(x1, y0, z1, uX1, vZ1);
			break;
		case TOP:
			t.addVertexWithUV(x1, y1, z1, uX1, vZ1);
			t.addVertexWithUV(x1, y1, z0, uX1, vZ0);
			t.addVertexWithUV(x0, y1, z0, uX0, vZ0);
			t.addVertexWithUV(x0, y1, z1, uX0, vZ1);
			break;
		case NORTH:
			t.addVertexWithUV(x0, y1, z0, uX1, vTop);
			t.addVertexWithUV(x1, y1, z0, uX0, vTop);
			t.addVertexWithUV(x1, y0, z0, uX0, vBottom);
			t.addVertexWithUV(x0, y0, z0, uX1, vBottom);
			break;
		case SOUTH:
			t.addVertexWithUV(x0, y1, z1, uX0, vTop);
			t.addVertexWithUV(x0, y0, z1, uX0, vBottom);
			t.addVertexWithUV(x1, y0, z1, uX1, vBottom);
			t.addVertexWithUV(x1, y1, z1, uX1, vTop);
			break;
		case WEST:
			t.addVertexWithUV(x0, y1, z1, uZ1, vTop);
			t.addVertexWithUV(x0, y1, z0, uZ0, vTop);
			t.addVertexWithUV(x0, y0, z0, uZ0, vBottom);
			t.addVertexWithUV(x0, y0, z1, uZ1, vBottom);
			break;
		default:
			t.addVertexWithUV(x1, y0, z1, uZ1, vBottom);
			t.addVertexWithUV(x1, y0, z0, uZ0, vBottom);
			t.addVertexWithUV(x1, y1, z0, uZ0, vTop);
			t.addVertexWithUV(x1, y1, z1, uZ1, vTop);
			break;
		}
	}
}
