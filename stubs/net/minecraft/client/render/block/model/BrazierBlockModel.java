// Stand-in for the game's brazier block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class BrazierBlockModel<T extends Block> extends StandardBlockModel<T> {
	public BrazierBlockModel(Block block) {
		super(block);
	}
}
