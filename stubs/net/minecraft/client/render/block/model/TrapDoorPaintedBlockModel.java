// Stand-in for the game's trap door painted block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class TrapDoorPaintedBlockModel<T extends Block> extends StandardBlockModel<T> {
	public TrapDoorPaintedBlockModel(Block block) {
		super(block);
	}
}
