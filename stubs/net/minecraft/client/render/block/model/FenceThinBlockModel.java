// Stand-in for the game's thin fence block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.core.block.Block;

public class FenceThinBlockModel<T extends Block> extends StandardBlockModel<T> {
	public FenceThinBlockModel(Block block, IconCoordinate center, IconCoordinate unused, IconCoordinate top, IconCoordinate column) {
		super(block);
	}
}
