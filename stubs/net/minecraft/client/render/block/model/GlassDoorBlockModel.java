// Stand-in for the game's glass door block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class GlassDoorBlockModel<T extends Block> extends StandardBlockModel<T> {
	public GlassDoorBlockModel(Block block) {
		super(block);
	}
}
