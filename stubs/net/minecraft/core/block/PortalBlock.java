// Stand-in for the game's portal block (host): a thin pane along the axis its portal neighbours run.
package net.minecraft.core.block;

import net.minecraft.core.world.WorldSource;

public class PortalBlock extends Block {
	public PortalBlock(String key, int id) {
		super(key, id);
	}

	@Override
	public void setBlockBoundsBasedOnState(WorldSource world, int x, int y, int z) {
		if (world.getBlockId(x - 1, y, z) == this.id || world.getBlockId(x + 1, y, z) == this.id) {
			this.setBlockBounds(0.0, 0.0, 0.375, 1.0, 1.0, 0.625);
		} else {
			this.setBlockBounds(0.375, 0.0, 0.0, 0.625, 1.0, 1.0);
		}
	}

	@Override
	public boolean isSolidRender() {
		return false;
	}
}
