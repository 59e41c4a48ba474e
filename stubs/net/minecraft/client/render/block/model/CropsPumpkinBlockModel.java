// Stand-in for the game's crops pumpkin block model (host): drawn as a standard cube.
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;

public class CropsPumpkinBlockModel<T extends Block> extends StandardBlockModel<T> {
	public CropsPumpkinBlockModel(Block block) {
		super(block);
	}
}
