// Stand-in for the game's dispenser block entity (host): its 9 item slots.
package net.minecraft.core.block.entity;

import net.minecraft.core.item.ItemStack;

public class DispenserBlockEntity extends BlockEntity {
	public final ItemStack[] items = new ItemStack[9];
}
