// Stand-in for the game's snowball (host): its kind is all the renderer table asks of it.
package net.minecraft.core.entity.projectile;

import net.minecraft.core.world.World;

public class SnowballProjectile extends Projectile {
	public SnowballProjectile(World world) {
		super(world);
	}
}
