// Stand-in for the game's stairs block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class StairsBlockModel<T extends Block> extends StandardBlockModel<T> {
	public StairsBlockModel(Block block) {
		super(block);
	}
}
