// Stand-in for the game's lit TNT (host): the ticks left on its fuse.
package net.minecraft.core.entity;

import net.minecraft.core.world.World;

public class TNTPrimedEntity extends Entity {
	public int fuse = 80;

	public TNTPrimedEntity(World world) {
		super(world);
		this.bbWidth = this.bbHeight = 0.98F;
	}
}
