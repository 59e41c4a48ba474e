// Stand-in for the game's lever block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class LeverBlockModel<T extends Block> extends StandardBlockModel<T> {
	public LeverBlockModel(Block block) {
		super(block);
	}
}
