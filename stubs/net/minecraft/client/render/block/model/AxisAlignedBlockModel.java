// Stand-in for the game's axis aligned block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class AxisAlignedBlockModel<T extends Block> extends StandardBlockModel<T> {
	public AxisAlignedBlockModel(Block block) {
		super(block);
	}
}
