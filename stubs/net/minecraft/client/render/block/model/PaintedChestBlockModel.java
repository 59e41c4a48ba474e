// Stand-in for the game's painted chest block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class PaintedChestBlockModel<T extends Block> extends StandardBlockModel<T> {
	public PaintedChestBlockModel(Block block) {
		super(block);
	}
}
