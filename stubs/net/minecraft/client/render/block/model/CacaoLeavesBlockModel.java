// Stand-in for the game's cacao leaves block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class CacaoLeavesBlockModel<T extends Block> extends StandardBlockModel<T> {
	public CacaoLeavesBlockModel(Block block) {
		super(block);
	}
}
