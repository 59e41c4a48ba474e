// Stand-in for the game's cannonball (host): its kind is all the renderer table asks of it.
package net.minecraft.core.entity.projectile;

import net.minecraft.core.world.World;

public class CannonballProjectile extends Projectile {
	public CannonballProjectile(World world) {
		super(world);
	}
}
