// Stand-in for the game's fence block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class FenceBlockModel<T extends Block> extends StandardBlockModel<T> {
	public FenceBlockModel(Block block) {
		super(block);
	}
}
