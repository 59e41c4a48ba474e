// Stand-in for the game's repeater block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class RepeaterBlockModel<T extends Block> extends StandardBlockModel<T> {
	public RepeaterBlockModel(Block block) {
		super(block);
	}
}
