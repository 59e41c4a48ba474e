// Stand-in for the game's boat (host): an entity drawn by the boat model, that can be ridden, with the flag it flies, if any.
package net.minecraft.core.entity.vehicle;

import net.minecraft.core.block.entity.FlagBlockEntity;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.world.IVehicle;
import net.minecraft.core.world.World;

public class BoatEntity extends Entity implements IVehicle {
	public FlagBlockEntity tileEntityFlag;

	public BoatEntity(World world) {
		super(world);
	}
}
