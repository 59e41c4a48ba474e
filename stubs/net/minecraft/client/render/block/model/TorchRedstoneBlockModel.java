// Stand-in for the game's torch redstone block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class TorchRedstoneBlockModel<T extends Block> extends StandardBlockModel<T> {
	public TorchRedstoneBlockModel(Block block) {
		super(block);
	}
}
