// Stand-in for the game's pebbles block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class PebblesBlockModel<T extends Block> extends StandardBlockModel<T> {
	public PebblesBlockModel(Block block) {
		super(block);
	}
}
