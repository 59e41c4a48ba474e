// Stand-in for the game's slab painted block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class SlabPaintedBlockModel<T extends Block> extends StandardBlockModel<T> {
	public SlabPaintedBlockModel(Block block) {
		super(block);
	}
}
