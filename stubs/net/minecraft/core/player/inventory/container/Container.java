// Stand-in for the game's container type (host): numbered item stacks that slots read and write.
package net.minecraft.core.player.inventory.container;

import net.minecraft.core.item.ItemStack;

public interface Container {
	ItemStack getItem(int index);

	void setItem(int index, ItemStack stack);

	int getContainerSize();
}
