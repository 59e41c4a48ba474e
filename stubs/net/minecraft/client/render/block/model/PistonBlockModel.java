// Stand-in for the game's piston base block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.core.block.Block;

public class PistonBlockModel<T extends Block> extends StandardBlockModel<T> {
	public PistonBlockModel(Block block, IconCoordinate faceTexture) {
		super(block);
	}
}
