// Stand-in for the game's basket block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class BasketBlockModel<T extends Block> extends StandardBlockModel<T> {
	public BasketBlockModel(Block block) {
		super(block);
	}
}
