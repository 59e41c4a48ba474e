// Stand-in for the game's flowering cherry leaves block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class FloweringCherryLeavesBlockModel<T extends Block> extends StandardBlockModel<T> {
	public FloweringCherryLeavesBlockModel(Block block) {
		super(block);
	}
}
