// Stand-in for the game's fence gate block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class FenceGateBlockModel<T extends Block> extends StandardBlockModel<T> {
	public FenceGateBlockModel(Block block) {
		super(block);
	}
}
