// Stand-in for the game's thrown pebble (host): its kind is all the renderer table asks of it.
package net.minecraft.core.entity.projectile;

import net.minecraft.core.world.World;

public class PebbleProjectile extends Projectile {
	public PebbleProjectile(World world) {
		super(world);
	}
}
