// Stand-in for the game's cactus block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class CactusBlockModel<T extends Block> extends StandardBlockModel<T> {
	public CactusBlockModel(Block block) {
		super(block);
	}
}
