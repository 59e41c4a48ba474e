// Stand-in for the game's player inventory (host): the item stacks, the armour worn, the selected hotbar slot and the stack carried on the cursor.
package net.minecraft.core.player.inventory.container;

import net.minecraft.core.item.ItemStack;

public class Inventory {
	public ItemStack[] mainInventory = new ItemStack[36];
	// By slot: 0 boots, 1 leggings, 2 chestplate, 3 helmet.
	public ItemStack[] armorInventory = new ItemStack[4];
	public int currentItem;
	// The first slot of the row the hotbar shows; the stand-in never moves it.
	public int hotbarOffset;
	// The stack carried on the cursor while a container's screen is open.
	private ItemStack heldItemStack;

	public ItemStack getItem(int slot) {
		return this.mainInventory[slot];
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
