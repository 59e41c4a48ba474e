// Stand-in for the game's container menu (host): the type an inventory click and closing go to.
package net.minecraft.core.player.inventory.menu;

import net.minecraft.core.InventoryAction;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.item.ItemStack;

public abstract class AbstractContainerMenu {
	public int containerId;

	public abstract ItemStack clicked(InventoryAction action, int[] args, Player player);

	public abstract void onCraftGuiClosed(Player player);
}
