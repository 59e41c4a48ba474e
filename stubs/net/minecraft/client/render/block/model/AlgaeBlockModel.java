// Stand-in for the game's algae block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class AlgaeBlockModel<T extends Block> extends StandardBlockModel<T> {
	public AlgaeBlockModel(Block block) {
		super(block);
	}
}
