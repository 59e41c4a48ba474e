// Stand-in for the game's bed block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class BedBlockModel<T extends Block> extends StandardBlockModel<T> {
	public BedBlockModel(Block block) {
		super(block);
	}
}
