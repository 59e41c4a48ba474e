// Stand-in for the game's fence gate painted block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class FenceGatePaintedBlockModel<T extends Block> extends StandardBlockModel<T> {
	public FenceGatePaintedBlockModel(Block block) {
		super(block);
	}
}
