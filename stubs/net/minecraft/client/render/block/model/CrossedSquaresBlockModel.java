// Stand-in for the game's crossed squares block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class CrossedSquaresBlockModel<T extends Block> extends StandardBlockModel<T> {
	public CrossedSquaresBlockModel(Block block) {
		super(block);
	}
}
