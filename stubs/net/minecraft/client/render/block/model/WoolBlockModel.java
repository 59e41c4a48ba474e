// Stand-in for the game's wool block model (host): a standard cube, its texture by the colour its metadata names.
package net.minecraft.client.render.block.model;

import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.core.block.Block;
import net.minecraft.core.util.helper.DyeColor;
import net.minecraft.core.util.helper.Side;

public class WoolBlockModel<T extends Block> extends StandardBlockModel<T> {
	public WoolBlockModel(Block block) {
		super(block);
	}

	@Override
	public IconCoordinate getBlockTextureFromSideAndMetadata(Side side, int meta) {
		return TextureRegistry.getTexture("minecraft:block/wool_" + DyeColor.values()[meta & 15].colorID);
	}
}
