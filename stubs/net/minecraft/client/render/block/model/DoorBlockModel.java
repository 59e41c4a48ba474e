// Stand-in for the game's door block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class DoorBlockModel<T extends Block> extends StandardBlockModel<T> {
	public DoorBlockModel(Block block) {
		super(block);
	}
}
