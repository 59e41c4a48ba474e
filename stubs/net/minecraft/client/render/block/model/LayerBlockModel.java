// Stand-in for the game's layer block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class LayerBlockModel<T extends Block> extends StandardBlockModel<T> {
	public LayerBlockModel(Block block) {
		super(block);
	}
}
