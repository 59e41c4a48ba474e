// Stand-in for the game's cake block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class CakeBlockModel<T extends Block> extends StandardBlockModel<T> {
	public CakeBlockModel(Block block) {
		super(block);
	}
}
