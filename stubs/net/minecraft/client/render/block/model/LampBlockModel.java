// Stand-in for the game's lamp block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class LampBlockModel<T extends Block> extends StandardBlockModel<T> {
	public LampBlockModel(Block block) {
		super(block);
	}
}
