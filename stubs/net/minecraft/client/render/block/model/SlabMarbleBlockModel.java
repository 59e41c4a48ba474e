// Stand-in for the game's slab marble block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class SlabMarbleBlockModel<T extends Block> extends StandardBlockModel<T> {
	public SlabMarbleBlockModel(Block block) {
		super(block);
	}
}
