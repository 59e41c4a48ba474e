// Stand-in for the game's ladder block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class LadderBlockModel<T extends Block> extends StandardBlockModel<T> {
	public LadderBlockModel(Block block) {
		super(block);
	}
}
