// Stand-in for the game's farmland block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class FarmlandBlockModel<T extends Block> extends StandardBlockModel<T> {
	public FarmlandBlockModel(Block block) {
		super(block);
	}
}
