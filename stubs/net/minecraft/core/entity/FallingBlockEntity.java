// Stand-in for the game's falling block (host): its kind is all the renderer table asks of it.
package net.minecraft.core.entity;

import net.minecraft.core.world.World;

public class FallingBlockEntity extends Entity {
	public FallingBlockEntity(World world) {
		super(world);
	}
}
