// Stand-in for the game's pumpkin pie block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class PumpkinPieBlockModel<T extends Block> extends StandardBlockModel<T> {
	public PumpkinPieBlockModel(Block block) {
		super(block);
	}
}
