// Stand-in for the game's zombie armored mob (host): registered in EntityDispatcher; it holds an iron sword or nothing.
package net.minecraft.core.entity.monster;

import net.minecraft.core.entity.Mob;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;
import net.minecraft.core.world.World;

public class ZombieArmoredMob extends Mob {
	private ItemStack heldItem;

	public ZombieArmoredMob(World world) {
		super(world);
	}

	public void setHoldingSword(boolean holdingSword) {
		this.heldItem = holdingSword ? new ItemStack(Items.TOOL_SWORD_IRON) : null;
	}

	@Override
	public ItemStack getHeldItem() {
		return this.heldItem;
	}
}
