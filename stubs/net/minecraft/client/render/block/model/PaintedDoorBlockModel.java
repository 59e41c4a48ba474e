// Stand-in for the game's painted door block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class PaintedDoorBlockModel<T extends Block> extends StandardBlockModel<T> {
	public PaintedDoorBlockModel(Block block, boolean isTop) {
		super(block);
	}
}
