// Stand-in for the game's trap door block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class TrapDoorBlockModel<T extends Block> extends StandardBlockModel<T> {
	public TrapDoorBlockModel(Block block) {
		super(block);
	}
}
