// Stand-in for the game's mossy stone block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class MossyStoneBlockModel<T extends Block> extends StandardBlockModel<T> {
	public MossyStoneBlockModel(Block block) {
		super(block);
	}
}
