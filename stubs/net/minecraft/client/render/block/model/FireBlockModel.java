// Stand-in for the game's fire block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class FireBlockModel<T extends Block> extends StandardBlockModel<T> {
	public FireBlockModel(Block block) {
		super(block);
	}
}
