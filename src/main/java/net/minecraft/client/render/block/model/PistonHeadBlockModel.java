/*
 * Draws a piston head as a 0.25-thick plate plus a square rod behind it, with the placement taken
 * from the direction stored in the block's metadata. render and renderPistonHeadNoCulling both
 * call renderPistonHead. That method sets lighting and UV rotations on the shared renderBlocks,
 * draws the plate through renderStandardBlock, and emits four rod quads through the helper for the
 * rod's axis. It then resets renderBlocks and restores full-cube bounds so the next draw starts
 * from defaults. Per-side plate textures come from getBlockTextureFromSideAndMetadata, and a
 * settable override can replace the head face.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.client.render.LightmapHelper;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.logic.PistonDirections;
import net.minecraft.core.block.piston.PistonHeadBlock;
import net.minecraft.core.util.helper.Side;

import org.jetbrains.annotations.Nullable;

public class PistonHeadBlockModel extends StandardBlockModel<PistonHeadBlock> {
	/**
	 * Each of these textures is looked up once, when the model instance is built. pistonSide also
	 * covers every rod quad unless renderBlocks carries an override texture.
	 */
	protected IconCoordinate pistonSide = TextureRegistry.getTexture("minecraft:block/piston_side");
	protected IconCoordinate pistonDry = TextureRegistry.getTexture("minecraft:block/piston_face");
	protected IconCoordinate pistonSticky = TextureRegistry.getTexture("minecraft:block/piston_face_sticky");
	
	/**
	 * When non-null, this replaces both the sticky and the plain texture, but only on the side
	 * that matches the head's direction. The side whose id equals directionMap[direction] still
	 * shows pistonDry.
	 */
	@Nullable
	public IconCoordinate faceTextureOverride;

	public PistonHeadBlockModel(Block block) {
		super(block);
	}

	@Override
	public boolean render(Tessellator tessellator, int x, int y, int z) {
		// Bounds are set from world state first, but renderPistonHead replaces them for each
		// direction. Passing true gives the full-length rod.
		block.setBlockBoundsBasedOnState(renderBlocks.blockAccess, x, y, z);
		return renderPistonHead(tessellator, block, x, y, z, true);
	}
	
	public void renderPistonHeadNoCulling(Tessellator tessellator, PistonHeadBlock block, int x, int y, int z, boolean fullWidth) {
		// renderAllFaces is forced on so no plate face is culled against neighbours. Afterwards it
		// is set to false, not put back to whatever value it held before.
		renderBlocks.renderAllFaces = true;
		this.renderPistonHead(tessellator, block, x, y, z, fullWidth);
		renderBlocks.renderAllFaces = false;
	}
	
	/**
	 * Passing null returns to the sticky or plain face chosen from metadata bit 8.
	 */
	public void setFaceTextureOverride(@Nullable IconCoordinate faceTexture) {
		this.faceTextureOverride = faceTexture;
	}

	protected boolean renderPistonHead(Tessellator tessellator, PistonHeadBlock block, int x, int y, int z, boolean fullWidth) {
		// Only directions 0 to 5 are handled by the switch below. Any other value draws nothing
		// but still resets state and returns true.
		int metadata = renderBlocks.blockAccess.getBlockMetadata(x, y, z);
		int direction = PistonHeadBlock.getDirectionFromMeta(metadata);

		float brightness = 1.0F;
		// With the lightmap on, light goes through the tessellator's lightmap coordinate and
		// brightness stays 1.0. Otherwise brightness is sampled here and multiplied into each rod
		// quad's shade.
		if (LightmapHelper.isLightmapEnabled()) {
			tessellator.setLightmapCoord(block.getLightmapCoord(renderBlocks.blockAccess, x, y, z));
		}
		else {
			brightness = getBlockBrightness(renderBlocks.blockAccess, x, y, z);
		}

		// fullWidth chooses both the rod length and the texture span passed to getSubIconU. For
		// example, with fullWidth false and direction 0, the rod runs from y+0.25 to y+0.75.
		float length = fullWidth ? 1.0F : 0.5F;
		double width = fullWidth ? 1.0 : 0.5;

		// Directions 0/1 lie on Y, 2/3 on Z and 4/5 on X. In each pair, the first direction puts
		// the plate at the low side of the cell and the second at the high side. The rod always
		// starts at the plate's inner face and extends by length.
		switch(direction) {
		case 0:
			// These rotations stay on renderBlocks until resetRenderBlocks is called after the
			// switch, so they affect only this plate.
			this.renderBlocks.uvRotateEast = 3;
			this.renderBlocks.uvRotateWest = 3;
			this.renderBlocks.uvRotateSouth = 3;
			this.renderBlocks.uvRotateNorth = 3;
			block.setBlockBounds(0.0, 0.0, 0.0, 1.0, 0.25, 1.0);
			this.renderStandardBlock(tessellator, block, x, y, z);
			// The four quads form a tube 0.25 wide, centred from 0.375 to 0.625 on both cross
			// axes. The faces at z=0.625 and z=0.375 get shade 0.8, and those at x=0.375 and
			// x=0.625 get 0.6. Each face's partner passes its min and max swapped, which reverses
			// the vertex order.
			this.renderHeadTopBottom(tessellator, x + 0.375F, x + 0.625F, y + 0.25F, y + 0.25F + length, z + 0.625F, z + 0.625F, brightness * 0.8F, width);
			this.renderHeadTopBottom(tessellator, x + 0.625F, x + 0.375F, y + 0.25F, y + 0.25F + length, z + 0.375F, z + 0.375F, brightness * 0.8F, width);
			this.renderHeadTopBottom(tessellator, x + 0.375F, x + 0.375F, y + 0.25F, y + 0.25F + length, z + 0.375F, z + 0.625F, brightness * 0.6F, width);
			this.renderHeadTopBottom(tessellator, x + 0.625F, x + 0.625F, y + 0.25F, y + 0.25F + length, z + 0.625F, z + 0.375F, brightness * 0.6F, width);
			break;
		case 1:
			block.setBlockBounds(0.0, 0.75, 0.0, 1.0, 1.0, 1.0);
			this.renderStandardBlock(tessellator, block, x, y, z);
			// Here the rod ends at y+0.75, the underside of the plate. With length 1.0 it
			// therefore starts at y-0.25, a quarter block below the cell.
			this.renderHeadTopBottom(tessellator, x + 0.375F, x + 0.625F, y - 0.25F + 1.0F - length, y - 0.25F + 1.0F, z + 0.625F, z + 0.625F, brightness * 0.8F, width);
			this.renderHeadTopBottom(tessellator, x + 0.625F, x + 0.375F, y - 0.25F + 1.0F - length, y - 0.25F + 1.0F, z + 0.375F, z + 0.375F, brightness * 0.8F, width);
			this.renderHeadTopBottom(tessellator, x + 0.375F, x + 0.375F, y - 0.25F + 1.0F - length, y - 0.25F + 1.0F, z + 0.375F, z + 0.625F, brightness * 0.6F, width);
			this.renderHeadTopBottom(tessellator, x + 0.625F, x + 0.625F, y - 0.25F + 1.0F - length, y - 0.25F + 1.0F, z + 0.625F, z + 0.375F, brightness * 0.6F, width);
			break;
		case 2:
			this.renderBlocks.uvRotateSouth = 1;
			this.renderBlocks.uvRotateNorth = 2;
			block.setBlockBounds(0.0, 0.0, 0.0, 1.0, 1.0, 0.25);
			this.renderStandardBlock(tessellator, block, x, y, z);
			// For rods along Z, the x-facing sides get shade 0.6. The face at y=0.375 gets 0.5 and
			// the face at y=0.625 gets full brightness.
			this.renderHeadNorthSouth(tessellator, x + 0.375F, x + 0.375F, y + 0.625F, y + 0.375F, z + 0.25F, z + 0.25F + length, brightness * 0.6F, width);
			this.renderHeadNorthSouth(tessellator, x + 0.625F, x + 0.625F, y + 0.375F, y + 0.625F, z + 0.25F, z + 0.25F + length, brightness * 0.6F, width);
			this.renderHeadNorthSouth(tessellator, x + 0.375F, x + 0.625F, y + 0.375F, y + 0.375F, z + 0.25F, z + 0.25F + length, brightness * 0.5F, width);
			this.renderHeadNorthSouth(tessellator, x + 0.625F, x + 0.375F, y + 0.625F, y + 0.625F, z + 0.25F, z + 0.25F + length, brightness * 1.0F, width);
			break;
		case 3:
			this.renderBlocks.uvRotateSouth = 2;
			this.renderBlocks.uvRotateNorth = 1;
			this.renderBlocks.uvRotateTop = 3;
			this.renderBlocks.uvRotateBottom = 3;
			block.setBlockBounds(0.0, 0.0, 0.75, 1.0, 1.0, 1.0);
			this.renderStandardBlock(tessellator, block, x, y, z);
			// This rod ends at z+0.75, the inner face of the plate. A full-length rod starts at
			// z-0.25.
			this.renderHeadNorthSouth(tessellator, x + 0.375F, x + 0.375F, y + 0.625F, y + 0.375F, z - 0.25F + 1.0F - length, z - 0.25F + 1.0F, brightness * 0.6F, width);
			this.renderHeadNorthSouth(tessellator, x + 0.625F, x + 0.625F, y + 0.375F, y + 0.625F, z - 0.25F + 1.0F - length, z - 0.25F + 1.0F, brightness * 0.6F, width);
			this.renderHeadNorthSouth(tessellator, x + 0.375F, x + 0.625F, y + 0.375F, y + 0.375F, z - 0.25F + 1.0F - length, z - 0.25F + 1.0F, brightness * 0.5F, width);
			this.renderHeadNorthSouth(tessellator, x + 0.625F, x + 0.375F, y + 0.625F, y + 0.625F, z - 0.25F + 1.0F - length, z - 0.25F + 1.0F, brightness * 1.0F, width);
			break;
		case 4:
			this.renderBlocks.uvRotateEast = 1;
			this.renderBlocks.uvRotateWest = 2;
			this.renderBlocks.uvRotateTop = 2;
			this.renderBlocks.uvRotateBottom = 1;
			block.setBlockBounds(0.0, 0.0, 0.0, 0.25, 1.0, 1.0);
			this.renderStandardBlock(tessellator, block, x, y, z);
			// For rods along X, the face at y=0.375 gets 0.5, the face at y=0.625 gets 1.0, and
			// the two z faces get 0.6.
			this.renderHeadEastWest(tessellator, x + 0.25F, x + 0.25F + length, y + 0.375F, y + 0.375F, z + 0.625F, z + 0.375F, brightness * 0.5F, width);
			this.renderHeadEastWest(tessellator, x + 0.25F, x + 0.25F + length, y + 0.625F, y + 0.625F, z + 0.375F, z + 0.625F, brightness * 1.0F, width);
			this.renderHeadEastWest(tessellator, x + 0.25F, x + 0.25F + length, y + 0.375F, y + 0.625F, z + 0.375F, z + 0.375F, brightness * 0.6F, width);
			this.renderHeadEastWest(tessellator, x + 0.25F, x + 0.25F + length, y + 0.625F, y + 0.375F, z + 0.625F, z + 0.625F, brightness * 0.6F, width);
			break;
		case 5:
			this.renderBlocks.uvRotateEast = 2;
			this.renderBlocks.uvRotateWest = 1;
			this.renderBlocks.uvRotateTop = 1;
			this.renderBlocks.uvRotateBottom = 2;
			block.setBlockBounds(0.75, 0.0, 0.0, 1.0, 1.0, 1.0);
			this.renderStandardBlock(tessellator, block, x, y, z);
			// The rod ends at x+0.75 and reaches back to x-0.25 when length is 1.0.
			this.renderHeadEastWest(tessellator, x - 0.25F + 1.0F - length, x - 0.25F + 1.0F, y + 0.375F, y + 0.375F, z + 0.625F, z + 0.375F, brightness * 0.5F, width);
			this.renderHeadEastWest(tessellator, x - 0.25F + 1.0F - length, x - 0.25F + 1.0F, y + 0.625F, y + 0.625F, z + 0.375F, z + 0.625F, brightness * 1.0F, width);
			this.renderHeadEastWest(tessellator, x - 0.25F + 1.0F - length, x - 0.25F + 1.0F, y + 0.375F, y + 0.625F, z + 0.375F, z + 0.375F, brightness * 0.6F, width);
			this.renderHeadEastWest(tessellator, x - 0.25F + 1.0F - length, x - 0.25F + 1.0F, y + 0.625F, y + 0.375F, z + 0.625F, z + 0.625F, brightness * 0.6F, width);
			break;
		}

		// Both resets are needed because renderBlocks and the block instance are shared. Without
		// them, the rotations and the shrunken plate bounds would carry over into later draws.
		this.resetRenderBlocks();
		block.setBlockBounds(0.0, 0.0, 0.0, 1.0, 1.0, 1.0);
		return true;
	}
	
	/**
	 * Emits one quad for a rod side that runs along Y. yMin and yMax are the rod's ends and map to
	 * U up to getSubIconU(width). The face spans from (xMin,zMin) to (xMax,zMax), which maps to V
	 * up to getSubIconV(0.25). renderBlocks.overrideBlockTexture wins over pistonSide.
	 */
	private void renderHeadTopBottom(Tessellator tessellator, double xMin, double xMax, double yMin, double yMax, double zMin, double zMax, float brightness, double width) {
		IconCoordinate icon = pistonSide;
		if (this.renderBlocks.overrideBlockTexture != null) {
			icon = this.renderBlocks.overrideBlockTexture;
		}
		double uMin = icon.getIconUMin();
		double vMin = icon.getIconVMin();
		double uMax = icon.getSubIconU(width);
		double vMax = icon.getSubIconV(0.25);
		// One grey value is applied to all four vertices of the quad.
		tessellator.setColorOpaque_F(brightness, brightness, brightness);
		tessellator.addVertexWithUV(xMin, yMax, zMin, uMax, vMin);
		tessellator.addVertexWithUV(xMin, yMin, zMin, uMin, vMin);
		tessellator.addVertexWithUV(xMax, yMin, zMax, uMin, vMax);
		tessellator.addVertexWithUV(xMax, yMax, zMax, uMax, vMax);
	}

	/**
	 * Uses the same mapping as renderHeadTopBottom, but the rod runs along Z. zMin and zMax map to
	 * U, while the face spans from (xMin,yMin) to (xMax,yMax) for V.
	 */
	private void renderHeadNorthSouth(Tessellator tessellator, double xMin, double xMax, double yMin, double yMax, double zMin, double zMax, float brightness, double width) {
		IconCoordinate icon = pistonSide;
		if (this.renderBlocks.overrideBlockTexture != null) {
			icon = this.renderBlocks.overrideBlockTexture;
		}
		double uMin = icon.getIconUMin();
		double vMin = icon.getIconVMin();
		double uMax = icon.getSubIconU(width);
		double vMax = icon.getSubIconV(0.25);
		tessellator.setColorOpaque_F(brightness, brightness, brightness);
		tessellator.addVertexWithUV(xMin, yMin, zMax, uMax, vMin);
		tessellator.addVertexWithUV(xMin, yMin, zMin, uMin, vMin);
		tessellator.addVertexWithUV(xMax, yMax, zMin, uMin, vMax);
		tessellator.addVertexWithUV(xMax, yMax, zMax, uMax, vMax);
	}

	/**
	 * Here the rod runs along X. xMin and xMax map to U, and the face spans from (yMin,zMin) to
	 * (yMax,zMax) for V.
	 */
	private void renderHeadEastWest(Tessellator tessellator, double xMin, double xMax, double yMin, double yMax, double zMin, double zMax, float brightness, double width) {
		IconCoordinate icon = pistonSide;
		if (this.renderBlocks.overrideBlockTexture != null) {
			icon = this.renderBlocks.overrideBlockTexture;
		}
		double uMin = icon.getIconUMin();
		double vMin = icon.getIconVMin();
		double uMax = icon.getSubIconU(width);
		double vMax = icon.getSubIconV(0.25);
		tessellator.setColorOpaque_F(brightness, brightness, brightness);
		tessellator.addVertexWithUV(xMax, yMin, zMin, uMax, vMin);
		tessellator.addVertexWithUV(xMin, yMin, zMin, uMin, vMin);
		tessellator.addVertexWithUV(xMin, yMax, zMax, uMin, vMax);
		tessellator.addVertexWithUV(xMax, yMax, zMax, uMax, vMax);
	}
	
	@Override
	public boolean shouldItemRender3d() {
		return false;
	}
	
	@Override
	public IconCoordinate getBlockTextureFromSideAndMetadata(Side side, int data) {
		int direction = PistonHeadBlock.getDirectionFromMeta(data);
		if(side.getId() == direction) {
			if(faceTextureOverride != null) {
				return faceTextureOverride;
			}
			// head is on side specified by direction
			if((data & 8) != 0) return pistonSticky; // Sticky piston head
			return pistonDry; // Not-sticky piston head
		}
		// The side equal to directionMap[direction] always gets the plain face, ignoring both bit
		// 8 and the override. Every remaining side gets pistonSide.
		return side.getId() != PistonDirections.directionMap[direction] ? pistonSide : pistonDry;
	}

}
