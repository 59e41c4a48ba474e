// Stand-in for the game's chest block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class ChestBlockModel<T extends Block> extends StandardBlockModel<T> {
	public ChestBlockModel(Block block, String sideTexture) {
		super(block);
	}
}
