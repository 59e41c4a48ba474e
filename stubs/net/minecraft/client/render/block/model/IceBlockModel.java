// Stand-in for the game's ice block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class IceBlockModel<T extends Block> extends StandardBlockModel<T> {
	public IceBlockModel(Block block) {
		super(block);
	}
}
