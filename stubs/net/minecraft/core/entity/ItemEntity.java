// Stand-in for the game's dropped item (host): the stack it is and its age in ticks.
package net.minecraft.core.entity;

import net.minecraft.core.item.ItemStack;
import net.minecraft.core.world.World;

public class ItemEntity extends Entity {
	public ItemStack item;
	public int age;

	public ItemEntity(World world) {
		super(world);
		this.bbWidth = this.bbHeight = 0.25F;
	}
}
