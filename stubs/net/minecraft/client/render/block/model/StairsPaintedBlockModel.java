// Stand-in for the game's stairs painted block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class StairsPaintedBlockModel<T extends Block> extends StandardBlockModel<T> {
	public StairsPaintedBlockModel(Block block) {
		super(block);
	}
}
