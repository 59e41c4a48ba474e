// Stand-in for the game's player inventory (host): the item stacks and the selected hotbar slot.
package net.minecraft.core.player.inventory.container;

import net.minecraft.core.item.ItemStack;

public class Inventory {
	public ItemStack[] mainInventory = new ItemStack[36];
	public int currentItem;
}
