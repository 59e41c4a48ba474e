// Stand-in for the game's block model base (host): a block's textures by side, its overbright overlay and item bounds, and drawing it as a standard cube within the block's bounds.
package net.minecraft.client.render.block.model;

import net.minecraft.client.render.LightmapHelper;
import net.minecraft.client.render.RenderBlocks;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.core.block.Block;
import net.minecraft.core.enums.LightLayer;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.WorldSource;

public abstract class BlockModel<T extends Block> {
	public static RenderBlocks renderBlocks;
	public final T block;
	protected boolean hasOverbright;
	// By side id: bottom, top, north, south, west, east.
	protected final IconCoordinate[] textures = new IconCoordinate[6];
	protected IconCoordinate overbrightTexture;
	public double[] itemBounds;

	@SuppressWarnings("unchecked")
	public BlockModel(Block block) {
		this.block = (T) block;
	}

	public static void setRenderBlocks(RenderBlocks renderBlocks) {
		BlockModel.renderBlocks = renderBlocks;
	}

	/**
	 * One key for every side; two for top and bottom, then the sides; three for top, bottom, then the
	 * sides; six for top, bottom, north, east, south, west.
	 */
	public BlockModel<T> withTextures(String... keys) {
		IconCoordinate[] icons = new IconCoordinate[keys.length];
		for (int i = 0; i < keys.length; i++) {
			icons[i] = TextureRegistry.getTexture(keys[i]);
		}
		int[][] bySide = {{0, 0, 0, 0, 0, 0}, {0, 0, 1, 1, 1, 1}, {1, 0, 2, 2, 2, 2}, null, null, {1, 0, 2, 4, 5, 3}};
		for (int side = 0; side < 6; side++) {
			this.textures[side] = icons[bySide[keys.length - 1][side]];
		}
		return this;
	}

	public BlockModel<T> withOverbrightTexture(String key) {
		this.overbrightTexture = TextureRegistry.getTexture(key);
		this.hasOverbright = true;
		return this;
	}

	public BlockModel<T> withCustomItemBounds(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		this.itemBounds = new double[] {minX, minY, minZ, maxX, maxY, maxZ};
		return this;
	}

	public boolean render(Tessellator tessellator, int x, int y, int z) {
		this.block.setBlockBoundsBasedOnState(renderBlocks.blockAccess, x, y, z);
		return this.renderStandardBlock(tessellator, this.block, x, y, z);
	}

	/**
	 * Every face, whatever its neighbours.
	 */
	public void renderNoCulling(Tessellator tessellator, int x, int y, int z) {
		boolean allFaces = renderBlocks.renderAllFaces;
		renderBlocks.renderAllFaces = true;
		this.render(tessellator, x, y, z);
		renderBlocks.renderAllFaces = allFaces;
	}

	public boolean shouldItemRender3d() {
		return true;
	}

	public IconCoordinate getBlockTextureFromSideAndMetadata(Side side, int meta) {
		return this.textures[side.getId()];
	}

	public IconCoordinate getBlockOverbrightTexture(WorldSource world, int x, int y, int z, int side) {
		return this.getBlockOverbrightTextureFromSideAndMeta(Side.getSideById(side), world.getBlockMetadata(x, y, z));
	}

	public IconCoordinate getBlockOverbrightTextureFromSideAndMeta(Side side, int meta) {
		return this.overbrightTexture;
	}

	public boolean hasOverbright() {
		return this.hasOverbright;
	}

	/**
	 * x, y, z are the neighbour's: a face shows unless a solid block covers it.
	 */
	public boolean shouldSideBeRendered(WorldSource world, int x, int y, int z, int side) {
		Block neighbour = Block.getBlock(world.getBlockId(x, y, z));
		return neighbour == null || !neighbour.isSolidRender();
	}

	/**
	 * Each face of the block's bounds, lit from the space it looks into and shaded by side; a face inside
	 * the block's cell always shows. In the overbright pass a face takes the overlay, and none without one.
	 */
	public boolean renderStandardBlock(Tessellator tessellator, Block block, int x, int y, int z) {
		WorldSource world = renderBlocks.blockAccess;
		int meta = world.getBlockMetadata(x, y, z);
		boolean drawn = false;
		for (Side side : Side.sides) {
			int nx = x + side.getOffsetX(), ny = y + side.getOffsetY(), nz = z + side.getOffsetZ();
			if (!renderBlocks.renderAllFaces && !RenderBlocks.isInset(block, side) && !this.shouldSideBeRendered(world, nx, ny, nz, side.getId())) continue;
			IconCoordinate icon = renderBlocks.overrideBlockTexture != null ? renderBlocks.overrideBlockTexture
				: renderBlocks.overbright ? this.getBlockOverbrightTexture(world, x, y, z, side.getId()) : this.getBlockTextureFromSideAndMetadata(side, meta);
			if (icon == null) continue;
			float brightness = renderBlocks.overbright ? 1.0F : this.getBlockBrightness(world, nx, ny, nz) * RenderBlocks.SHADE[side.getId()];
			// With the lightmap on, the light comes from the lightmap at the face's coordinate; the colour keeps the shade.
			if (LightmapHelper.isLightmapEnabled()) {
				tessellator.setLightmapCoord(block.getLightmapCoord(world, nx, ny, nz));
				brightness = renderBlocks.overbright ? 1.0F : RenderBlocks.SHADE[side.getId()];
			}
			tessellator.setColorOpaque_F(brightness, brightness, brightness);
			renderBlocks.renderFace(tessellator, block, side, x, y, z, icon);
			drawn = true;
		}
		return drawn;
	}

	/**
	 * The block as an item: its faces by metadata within its item bounds (else a full cube), in the unit box
	 * centred on the origin, shaded by side.
	 */
	public void renderBlockOnInventory(Tessellator tessellator, int meta, float brightness, Integer lightmapCoord) {
		double[] b = this.itemBounds != null ? this.itemBounds : new double[] {0.0, 0.0, 0.0, 1.0, 1.0, 1.0};
		this.block.setBlockBounds(b[0], b[1], b[2], b[3], b[4], b[5]);
		tessellator.startDrawingQuads();
		if (lightmapCoord != null) {
			tessellator.setLightmapCoord(lightmapCoord);
		}
		for (Side side : Side.sides) {
			IconCoordinate icon = this.getBlockTextureFromSideAndMetadata(side, meta);
			if (icon == null) continue;
			float shade = brightness * RenderBlocks.SHADE[side.getId()];
			tessellator.setColorOpaque_F(shade, shade, shade);
			renderBlocks.renderFace(tessellator, this.block, side, -0.5, -0.5, -0.5, icon);
		}
		tessellator.draw();
		this.block.setBlockBounds(0.0, 0.0, 0.0, 1.0, 1.0, 1.0);
	}

	public float getBlockBrightness(WorldSource world, int x, int y, int z) {
		int light = Math.max(world.getSavedLightValue(LightLayer.Sky, x, y, z), world.getSavedLightValue(LightLayer.Block, x, y, z));
		return 0.25F + 0.75F * light / 15.0F;
	}

	public void resetRenderBlocks() {
		renderBlocks.uvRotateEast = renderBlocks.uvRotateWest = renderBlocks.uvRotateNorth = renderBlocks.uvRotateSouth = 0;
		renderBlocks.uvRotateTop = renderBlocks.uvRotateBottom = 0;
	}
}
