// Stand-in for the game's menu of the player's own inventory (host): window 0; the crafting result and 2x2 grid (0 to 4), the armour (5 to 8, helmet first), the inventory (9 to 35) and the hotbar (36 to 44).
package net.minecraft.core.player.inventory.menu;

import net.minecraft.core.player.inventory.container.Inventory;
import net.minecraft.core.player.inventory.container.SimpleContainer;

public class PlayerMenu extends AbstractContainerMenu {
	public PlayerMenu(Inventory inventory) {
		SimpleContainer crafting = new SimpleContainer("Crafting", 5);
		this.addSlots(crafting, 0, 1, 1, 144, 36);
		this.addSlots(crafting, 1, 4, 2, 88, 26);
		for (int i = 0; i < 4; i++) {
			this.addSlots(inventory, 39 - i, 1, 1, 8, 8 + i * 18);
		}
		this.addPlayerSlots(inventory, 84);
	}
}
