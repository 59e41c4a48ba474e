// Stand-in for the game's arrow (host): its kind is all the renderer table asks of it.
package net.minecraft.core.entity.projectile;

import net.minecraft.core.world.World;

public class ArrowProjectile extends Projectile {
	public ArrowProjectile(World world) {
		super(world);
	}
}
