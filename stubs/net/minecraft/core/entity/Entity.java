// Stand-in for the game's entity base (host): a thing in a world.
package net.minecraft.core.entity;

import net.minecraft.core.world.World;

public class Entity {
	public World world;

	public Entity(World world) {
		this.world = world;
	}
}
