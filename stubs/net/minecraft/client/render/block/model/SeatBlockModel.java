// Stand-in for the game's seat block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class SeatBlockModel<T extends Block> extends StandardBlockModel<T> {
	public SeatBlockModel(Block block) {
		super(block);
	}
}
