// Stand-in for the game's trommel block entity (host): its 5 item slots.
package net.minecraft.core.block.entity;

import net.minecraft.core.item.ItemStack;

public class TrommelBlockEntity extends BlockEntity {
	public final ItemStack[] items = new ItemStack[5];
}
