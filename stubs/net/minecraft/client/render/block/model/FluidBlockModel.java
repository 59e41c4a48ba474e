// Stand-in for the game's fluid block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class FluidBlockModel<T extends Block> extends StandardBlockModel<T> {
	public FluidBlockModel(Block block) {
		super(block);
	}
}
