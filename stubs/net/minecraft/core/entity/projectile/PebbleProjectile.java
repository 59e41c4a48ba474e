// Stand-in for the game's thrown pebble (host): its kind is all the renderer table asks of it.
package net.minecraft.core.entity.projectile;

import net.minecraft.core.entity.Entity;
import net.minecraft.core.world.World;

public class PebbleProjectile extends Entity {
	public PebbleProjectile(World world) {
		super(world);
	}
}
