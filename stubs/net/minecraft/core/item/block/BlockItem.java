// Stand-in for the game's block item (host): the item of a block, under the block's id and key; used on a block it places its block against the side clicked.
package net.minecraft.core.item.block;

import net.minecraft.core.block.Block;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;

public class BlockItem extends Item {
	public final Block block;

	public BlockItem(Block block) {
		super(block.getKey(), null, block.id);
		this.block = block;
	}

	@Override
	public String getKey() {
		return this.block.getKey();
	}

	@Override
	public boolean onUseItemOnBlock(ItemStack stack, Player player, World world, int x, int y, int z, Side side, double xPlaced, double yPlaced) {
		x += side.getOffsetX();
		y += side.getOffsetY();
		z += side.getOffsetZ();
		if (stack.stackSize <= 0 || world.getBlockId(x, y, z) != 0 || !world.setBlockAndMetadataWithNotify(x, y, z, this.block.id, stack.getMetadata())) {
			return false;
		}
		stack.stackSize--;
		return true;
	}
}
