// Stand-in for the game's see-through block model (host): a cube that, unless told to, hides its faces against blocks of its own kind.
package net.minecraft.client.render.block.model;

import net.minecraft.core.world.WorldSource;
import net.minecraft.core.block.Block;

public class TransparentBlockModel<T extends Block> extends StandardBlockModel<T> {
	protected final boolean renderInside;

	public TransparentBlockModel(Block block, boolean renderInside) {
		super(block);
		this.renderInside = renderInside;
	}

	@Override
	public boolean shouldSideBeRendered(WorldSource world, int x, int y, int z, int side) {
		return (this.renderInside || world.getBlockId(x, y, z) != this.block.id) && super.shouldSideBeRendered(world, x, y, z, side);
	}
}
