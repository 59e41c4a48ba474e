// Stand-in for the game's minecart (host): its type, 0 plain, 1 with a chest, 2 with a furnace; it can be ridden.
package net.minecraft.core.entity.vehicle;

import net.minecraft.core.entity.Entity;
import net.minecraft.core.world.IVehicle;
import net.minecraft.core.world.World;

public class MinecartEntity extends Entity implements IVehicle {
	public int type;

	public MinecartEntity(World world) {
		super(world);
		this.bbWidth = 0.98F;
		this.bbHeight = 0.7F;
	}
}
