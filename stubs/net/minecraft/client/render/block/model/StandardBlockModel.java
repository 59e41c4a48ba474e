// Stand-in for the game's standard block model (host): a cube drawn by the base.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class StandardBlockModel<T extends Block> extends BlockModel<T> {
	public StandardBlockModel(Block block) {
		super(block);
	}
}
