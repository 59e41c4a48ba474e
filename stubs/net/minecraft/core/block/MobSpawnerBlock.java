// Stand-in for the game's mob spawner block (host): using it lets the player pick the mob its spawner makes.
package net.minecraft.core.block;

import net.minecraft.core.block.entity.BlockEntity;
import net.minecraft.core.block.entity.MobSpawnerBlockEntity;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;

public class MobSpawnerBlock extends Block {
	public MobSpawnerBlock(String key, int id) {
		super(key, id);
	}

	@Override
	public boolean onBlockRightClicked(World world, int x, int y, int z, Player player, Side side, double xHit, double yHit) {
		BlockEntity spawner = world.getBlockEntity(x, y, z);
		if (!(spawner instanceof MobSpawnerBlockEntity)) return false;
		player.displayGUIPickMonster((MobSpawnerBlockEntity) spawner);
		return true;
	}
}
