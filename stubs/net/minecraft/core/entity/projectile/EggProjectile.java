// Stand-in for the game's thrown egg (host): its kind is all the renderer table asks of it.
package net.minecraft.core.entity.projectile;

import net.minecraft.core.world.World;

public class EggProjectile extends Projectile {
	public EggProjectile(World world) {
		super(world);
	}
}
