// Stand-in for the game's player inventory (host): the item stacks (0 to 35, then the armour worn, 36 to 39), the selected hotbar slot and the stack held on the mouse.
package net.minecraft.core.player.inventory.container;

import net.minecraft.core.item.ItemStack;

public class Inventory implements Container {
	public ItemStack[] mainInventory = new ItemStack[36];
	// By slot: 0 boots, 1 leggings, 2 chestplate, 3 helmet.
	public ItemStack[] armorInventory = new ItemStack[4];
	public int currentItem;
	// The first slot of the row the hotbar shows; the stand-in never moves it.
	public int hotbarOffset;
	private ItemStack heldItemStack;

	@Override
	public ItemStack getItem(int slot) {
		return slot < 36 ? this.mainInventory[slot] : this.armorInventory[slot - 36];
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		if (slot < 36) this.mainInventory[slot] = stack;
		else this.armorInventory[slot - 36] = stack;
	}

	@Override
	public int getContainerSize() {
		return 40;
	}

	public ItemStack getCurrentItem() {
		return this.mainInventory[this.currentItem];
	}

	public ItemStack armorItemInSlot(int slot) {
		return this.armorInventory[slot];
	}

	public ItemStack getHeldItemStack() {
		return this.heldItemStack;
	}

	public void setHeldItemStack(ItemStack stack) {
		this.heldItemStack = stack;
	}
}
