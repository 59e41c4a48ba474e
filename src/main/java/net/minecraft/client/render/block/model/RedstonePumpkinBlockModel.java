/*
 * Adds an overbright overlay texture to a single face of a redstone pumpkin, on top of the
 * horizontal-rotation model.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.RedstonePumpkinBlock;
import net.minecraft.core.util.helper.Side;

public class RedstonePumpkinBlockModel extends HorizontalRotationBlockModel<RedstonePumpkinBlock> {
	protected IconCoordinate overlay = TextureRegistry.getTexture("minecraft:block/pumpkin_redstone_overlay");

	public RedstonePumpkinBlockModel(Block block) {
		super(block);
	}
	
	@Override
	public IconCoordinate getBlockOverbrightTextureFromSideAndMeta(Side side, int data) {
		// The overlay appears only on the side whose id equals the raw metadata. For example, data
		// 2 puts it on side 2, and every other side gets null.
		return side.getId() == data ? overlay : null;
	}
	
	@Override
	public boolean hasOverbright()
	{
		return true;
	}

}
