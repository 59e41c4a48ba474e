// Stand-in for the game's furnace blocks (host): using one opens its furnace's screen.
package net.minecraft.core.block;

import net.minecraft.core.block.entity.BlockEntity;
import net.minecraft.core.block.entity.FurnaceBlockEntity;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;

/**
 * Opens the furnace screen when the block entity here is a furnace.
 */
public class FurnaceBlock extends Block {
	public FurnaceBlock(String key, int id) {
		super(key, id);
	}

	@Override
	public boolean onBlockRightClicked(World world, int x, int y, int z, Player player, Side side, double xHit, double yHit) {
		BlockEntity furnace = world.getBlockEntity(x, y, z);
		if (!(furnace instanceof FurnaceBlockEntity)) return false;
		player.displayGUIFurnace((FurnaceBlockEntity) furnace);
		return true;
	}
}
