// Stand-in for the game's painting item (host): used, it lets its player pick the art a painting shows.
package net.minecraft.core.item;

import net.minecraft.core.entity.player.Player;
import net.minecraft.core.world.World;

public class PaintingItem extends Item {
	public PaintingItem(String key, String texture, int id) {
		super(key, texture, id);
	}

	@Override
	public ItemStack onUseItemRightClick(ItemStack stack, World world, Player player) {
		player.displayGUIPaintingPicker();
		return stack;
	}
}
