// Stand-in for the game's falling block (host): the id of the block that falls.
package net.minecraft.core.entity;

import net.minecraft.core.world.World;

public class FallingBlockEntity extends Entity {
	public int blockID;

	public FallingBlockEntity(World world) {
		super(world);
		this.bbWidth = this.bbHeight = 0.98F;
	}
}
