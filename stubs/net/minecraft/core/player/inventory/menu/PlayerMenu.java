// Stand-in for the game's menu of the player's own inventory (host): window 0; the crafting result and 2x2 grid (0 to 4),
// the armour (5 to 8, helmet first), the inventory (9 to 35) and the hotbar (36 to 44); a shift-click stays in the inventory.
package net.minecraft.core.player.inventory.menu;

import java.util.List;

import net.minecraft.core.item.ItemStack;
import net.minecraft.core.player.inventory.container.Inventory;
import net.minecraft.core.player.inventory.slot.Slot;

public class PlayerMenu extends AbstractContainerMenu {
	public PlayerMenu(Inventory inventory) {
		ItemStack[] crafting = new ItemStack[5];
		this.addSlot(new Slot(crafting, 0, 144, 36));
		for (int i = 1; i < 5; i++) {
			this.addSlot(new Slot(crafting, i, 88 + (i - 1) % 2 * 18, 26 + (i - 1) / 2 * 18));
		}
		for (int i = 0; i < 4; i++) {
			this.addSlot(new Slot(inventory.armorInventory, 3 - i, 8, 8 + i * 18));
		}
		this.addPlayerSlots(inventory, 84);
	}

	@Override
	protected List<Slot> moveTargets(Slot slot) {
		return this.playerSlots;
	}
}
