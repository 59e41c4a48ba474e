// Stand-in for the game's crops wheat block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class CropsWheatBlockModel<T extends Block> extends StandardBlockModel<T> {
	public CropsWheatBlockModel(Block block) {
		super(block);
	}
}
