// Stand-in for the game's lightning bolt (host): its kind is all the renderer table asks of it.
package net.minecraft.core.entity;

import net.minecraft.core.world.World;

public class LightningEntity extends Entity {
	public LightningEntity(World world) {
		super(world);
	}
}
