// Stand-in for the game's redstone wire block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class RedstoneWireBlockModel<T extends Block> extends StandardBlockModel<T> {
	public RedstoneWireBlockModel(Block block) {
		super(block);
	}
}
