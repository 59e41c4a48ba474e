// Stand-in for the game's leaves model (host): a cube with the key it is built with.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class LeavesBlockModel<T extends Block> extends StandardBlockModel<T> {
	public LeavesBlockModel(Block block, String texture) {
		super(block);
		this.withTextures(texture);
	}
}
