// Stand-in for the game's dropped item (host): its kind is all the renderer table asks of it.
package net.minecraft.core.entity;

import net.minecraft.core.world.World;

public class ItemEntity extends Entity {
	public ItemEntity(World world) {
		super(world);
	}
}
