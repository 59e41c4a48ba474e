// Stand-in for the game's minecart (host): its kind is all the renderer table asks of it; it can be ridden.
package net.minecraft.core.entity.vehicle;

import net.minecraft.core.entity.Entity;
import net.minecraft.core.world.IVehicle;
import net.minecraft.core.world.World;

public class MinecartEntity extends Entity implements IVehicle {
	public MinecartEntity(World world) {
		super(world);
	}
}
