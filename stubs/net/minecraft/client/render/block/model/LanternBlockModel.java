// Stand-in for the game's lantern block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class LanternBlockModel<T extends Block> extends StandardBlockModel<T> {
	public LanternBlockModel(Block block) {
		super(block);
	}
}
