/*
 * Gives painted oak planks one texture per dye colour, the same on every side, chosen by the low
 * four bits of metadata.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.core.block.Block;
import net.minecraft.core.util.helper.DyeColor;
import net.minecraft.core.util.helper.Side;

public class PlanksPaintedBlockModel<T extends Block> extends StandardBlockModel<T> {
	/**
	 * Indexed by each colour's blockMeta and filled once when the class loads. Any slot no colour
	 * maps to stays null.
	 */
	public static final IconCoordinate[] texCoords = new IconCoordinate[16];
	
	static {
		for(DyeColor color : DyeColor.blockOrderedColors()) {
			texCoords[color.blockMeta] = TextureRegistry.getTexture("minecraft:block/planks_oak_painted_" + color.colorID);
		}
	}

	public PlanksPaintedBlockModel(Block block) {
		super(block);
	}
	
	@Override
	public IconCoordinate getBlockTextureFromSideAndMetadata(Side side, int meta) {
		// Masking keeps the index in 0..15, so meta 0x13 reads slot 3.
		return texCoords[meta & 0xF];
	}
}
