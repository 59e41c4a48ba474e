// Stand-in for the game's bed (host): the player who uses it lies down in it; its metadata's low two bits give the way it faces.
package net.minecraft.core.block;

import net.minecraft.core.entity.player.Player;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;

public class BedBlock extends Block {
	public BedBlock(String key, int id) {
		super(key, id);
	}

	@Override
	public boolean isSolidRender() {
		return false;
	}

	@Override
	public boolean onBlockRightClicked(World world, int x, int y, int z, Player player, Side side, double xHit, double yHit) {
		player.sleepInBedAt(x, y, z);
		return true;
	}
}
