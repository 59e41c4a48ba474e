// Stand-in for the game's grass block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class GrassBlockModel<T extends Block> extends StandardBlockModel<T> {
	public GrassBlockModel(Block block) {
		super(block);
	}
}
