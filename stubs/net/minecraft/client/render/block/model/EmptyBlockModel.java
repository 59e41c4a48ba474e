// Stand-in for the game's empty block model (host): draws nothing.
package net.minecraft.client.render.block.model;

import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.block.Block;

public class EmptyBlockModel<T extends Block> extends BlockModel<T> {
	public EmptyBlockModel(Block block) {
		super(block);
	}

	@Override
	public boolean render(Tessellator tessellator, int x, int y, int z) {
		return false;
	}
}
