// Stand-in for the game's fishing bobber (host): its kind is all the renderer table asks of it.
package net.minecraft.core.entity;

import net.minecraft.core.world.World;

public class FishingBobberEntity extends Entity {
	public FishingBobberEntity(World world) {
		super(world);
	}
}
