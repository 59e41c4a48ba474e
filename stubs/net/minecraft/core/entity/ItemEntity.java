// Stand-in for the game's dropped item (host): the stack it is, at a place, and its age in ticks.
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

	public ItemEntity(World world, double x, double y, double z, ItemStack item) {
		super(world);
		this.moveTo(x, y, z, 0.0F, 0.0F);
		this.item = item;
	}
}
