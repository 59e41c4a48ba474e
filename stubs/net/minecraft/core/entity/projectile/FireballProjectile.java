// Stand-in for the game's fireball (host): its kind is all the renderer table asks of it.
package net.minecraft.core.entity.projectile;

import net.minecraft.core.world.World;

public class FireballProjectile extends Projectile {
	public FireballProjectile(World world) {
		super(world);
	}
}
