// Stand-in for the game's horizontally turning block model (host): metadata is the side the front looks out of; the four side textures turn with it.
package net.minecraft.client.render.block.model;

import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.core.block.Block;
import net.minecraft.core.util.helper.Side;

public class HorizontalRotationBlockModel<T extends Block> extends StandardBlockModel<T> {
	// The horizontal side ids going round: north, east, south, west.
	private static final int[] RING = {2, 5, 3, 4};

	public HorizontalRotationBlockModel(Block block) {
		super(block);
	}

	private static int ringIndex(int side) {
		for (int i = 0; i < 4; i++) {
			if (RING[i] == side) return i;
		}
		return -1;
	}

	@Override
	public IconCoordinate getBlockTextureFromSideAndMetadata(Side side, int meta) {
		int turn = ringIndex(meta);
		if (side.getId() < 2 || turn < 0) {
			return super.getBlockTextureFromSideAndMetadata(side, meta);
		}
		return this.textures[RING[(ringIndex(side.getId()) - turn + 4) % 4]];
	}
}
