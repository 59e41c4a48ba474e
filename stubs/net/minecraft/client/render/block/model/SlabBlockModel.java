// Stand-in for the game's slab block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class SlabBlockModel<T extends Block> extends StandardBlockModel<T> {
	public SlabBlockModel(Block block) {
		super(block);
	}
}
