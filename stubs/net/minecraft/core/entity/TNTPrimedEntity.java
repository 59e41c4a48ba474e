// Stand-in for the game's lit TNT (host): its kind is all the renderer table asks of it.
package net.minecraft.core.entity;

import net.minecraft.core.world.World;

public class TNTPrimedEntity extends Entity {
	public TNTPrimedEntity(World world) {
		super(world);
	}
}
