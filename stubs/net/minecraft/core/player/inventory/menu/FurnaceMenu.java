// Stand-in for the game's furnace menu (host): the furnace's input, fuel and result slots above the player's inventory; a server's furnace times.
package net.minecraft.core.player.inventory.menu;

import java.util.List;

import net.minecraft.core.block.entity.FurnaceBlockEntity;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.player.inventory.container.Inventory;
import net.minecraft.core.player.inventory.slot.Slot;

public class FurnaceMenu extends AbstractContainerMenu {
	private final FurnaceBlockEntity furnace;

	public FurnaceMenu(Inventory inventory, FurnaceBlockEntity furnace) {
		this.furnace = furnace;
		this.addSlot(new Slot(furnace.furnaceItemStacks, 0, 56, 17));
		this.addSlot(new Slot(furnace.furnaceItemStacks, 1, 56, 53));
		// The result is only taken out.
		this.addSlot(new Slot(furnace.furnaceItemStacks, 2, 116, 35) {
			@Override
			public boolean mayPlace(ItemStack stack) {
				return false;
			}

			@Override
			public boolean enableDragAndPickup() {
				return false;
			}
		});
		this.addPlayerSlots(inventory, 84);
	}

	/**
	 * 0: the ticks the input has cooked; 1: the ticks of fuel left; 2: the ticks the last fuel gave.
	 */
	@Override
	public void setData(int id, int value) {
		if (id == 0) this.furnace.cookTime = value;
		if (id == 1) this.furnace.burnTime = value;
		if (id == 2) this.furnace.currentItemBurnTime = value;
	}

	/**
	 * From the furnace to the player; from the player to the input if it cooks, else to the fuel if it burns.
	 */
	@Override
	protected List<Slot> moveTargets(Slot slot) {
		if (slot.index < 3) return this.playerSlots;
		ItemStack stack = slot.getItem();
		int target = FurnaceBlockEntity.getCookResult(stack) != null ? 0 : FurnaceBlockEntity.getFuelTime(stack) > 0 ? 1 : 3;
		return this.slots.subList(target, Math.min(target + 1, 3));
	}
}
