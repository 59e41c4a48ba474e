// Stand-in for the game's torch block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class TorchBlockModel<T extends Block> extends StandardBlockModel<T> {
	public TorchBlockModel(Block block) {
		super(block);
	}
}
