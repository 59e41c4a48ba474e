// Stand-in for the game's liquid block (host): a block of water or lava, whose metadata tells how full it is.
package net.minecraft.core.block;

import net.minecraft.core.block.material.Material;

public class FluidBlock extends Block {
	public FluidBlock(String key, int id, Material material) {
		super(key, id);
		this.blockMaterial = material;
	}

	/**
	 * One walks and sees through it.
	 */
	@Override
	public boolean isSolidRender() {
		return false;
	}

	/**
	 * The share of the cell left empty above the liquid: metadata 0 (a source) leaves 1/9, 7 leaves 8/9.
	 */
	public static float getWaterVolume(int meta) {
		return (meta >= 8 ? 0 : meta + 1) / 9.0F;
	}
}
