// Stand-in for the game's fence painted block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class FencePaintedBlockModel<T extends Block> extends StandardBlockModel<T> {
	public FencePaintedBlockModel(Block block) {
		super(block);
	}
}
