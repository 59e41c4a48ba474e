// Stand-in for the game's rope block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class RopeBlockModel<T extends Block> extends StandardBlockModel<T> {
	public RopeBlockModel(Block block) {
		super(block);
	}
}
