// Stand-in for the game's dispenser block entity (host): its 9 item slots.
package net.minecraft.core.block.entity;

import net.minecraft.core.item.ItemStack;
import net.minecraft.core.player.inventory.container.Container;

public class DispenserBlockEntity extends BlockEntity implements Container {
	private final ItemStack[] items = new ItemStack[9];

	@Override
	public ItemStack getItem(int index) {
		return this.items[index];
	}

	@Override
	public void setItem(int index, ItemStack stack) {
		this.items[index] = stack;
	}

	@Override
	public int getContainerSize() {
		return this.items.length;
	}
}
