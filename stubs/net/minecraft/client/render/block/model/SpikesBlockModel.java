// Stand-in for the game's spikes block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class SpikesBlockModel<T extends Block> extends StandardBlockModel<T> {
	public SpikesBlockModel(Block block) {
		super(block);
	}
}
