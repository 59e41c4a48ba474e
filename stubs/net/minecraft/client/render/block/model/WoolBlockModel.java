// Stand-in for the game's wool block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class WoolBlockModel<T extends Block> extends StandardBlockModel<T> {
	public WoolBlockModel(Block block) {
		super(block);
	}
}
