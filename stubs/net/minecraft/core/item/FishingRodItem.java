// Stand-in for the game's fishing rod (host): used, it casts a bobber where the player stands, or reels the bobber in.
package net.minecraft.core.item;

import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.world.World;

public class FishingRodItem extends Item {
	public FishingRodItem(String key, String texture, int id) {
		super(key, texture, id);
	}

	@Override
	public ItemStack onUseItemRightClick(ItemStack stack, World world, Player player) {
		if (player.bobberEntity != null) {
			player.bobberEntity = null;
		} else {
			player.bobberEntity = new Entity(world);
			player.bobberEntity.moveTo(player.x, player.y, player.z, 0.0F, 0.0F);
		}
		return stack;
	}
}
