// Stand-in for the game's rails (host): a flat or sloped track; powered and detector rails keep their state in bit 8.
package net.minecraft.core.block;

import net.minecraft.core.world.WorldSource;

public class RailBlock extends Block {
	public final boolean isPowered;

	public RailBlock(String key, int id, boolean isPowered) {
		super(key, id);
		this.isPowered = isPowered;
	}

	public boolean getIsPowered() {
		return this.isPowered;
	}

	/**
	 * Shapes 2 to 5 slope up a block.
	 */
	@Override
	public void setBlockBoundsBasedOnState(WorldSource world, int x, int y, int z) {
		int shape = world.getBlockMetadata(x, y, z) & (this.isPowered ? 7 : 15);
		this.setBlockBounds(0.0, 0.0, 0.0, 1.0, shape >= 2 && shape <= 5 ? 0.625 : 0.125, 1.0);
	}

	@Override
	public boolean isSolidRender() {
		return false;
	}
}
