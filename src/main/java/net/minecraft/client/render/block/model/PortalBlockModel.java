/*
 * Controls face culling for portal blocks on top of the transparent model. A face is hidden when
 * the checked position holds this same block. West/east or north/south faces are shown only where
 * a portal cell sits right beside that position along X or Z.
 */
package net.minecraft.client.render.block.model;

import net.minecraft.core.block.Block;
import net.minecraft.core.world.WorldSource;

public class PortalBlockModel<T extends Block> extends TransparentBlockModel<T> {

	public PortalBlockModel(Block block) {
		super(block, false);
	}
	
	@Override
	public boolean shouldSideBeRendered(WorldSource blockAccess, int x, int y, int z, int side) {
		if(blockAccess.getBlockId(x, y, z) == block.id) {
			return false;
		}
		
		// Find which horizontal axis the adjacent portal extends along
		boolean westFrame = blockAccess.getBlockId(x - 1, y, z) == block.id && blockAccess.getBlockId(x - 2, y, z) != block.id;
		// Each flag needs a portal cell one step away and a non-portal two steps away. For
		// example, portal at x-1 and anything else at x-2 sets westFrame.
		boolean eastFrame = blockAccess.getBlockId(x + 1, y, z) == block.id && blockAccess.getBlockId(x + 2, y, z) != block.id;
		boolean northFrame = blockAccess.getBlockId(x, y, z - 1) == block.id && blockAccess.getBlockId(x, y, z - 2) != block.id;
		boolean southFrame = blockAccess.getBlockId(x, y, z + 1) == block.id && blockAccess.getBlockId(x, y, z + 2) != block.id;
		boolean xAxis = westFrame || eastFrame;
		boolean zAxis = northFrame || southFrame;
		
		// Any side id outside 2 to 5 falls through to false, as does every side when neither axis
		// flag is set.
		if(xAxis && side == 4 /*West*/) return true;
		if(xAxis && side == 5 /*East*/) return true;
		if(zAxis && side == 2 /*North*/) return true;
		if(zAxis && side == 3 /*South*/) return true;
		
		return false;
	}
	
}
