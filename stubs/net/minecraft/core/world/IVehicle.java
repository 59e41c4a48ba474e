// Stand-in for the game's rideable type (host): what an entity can ride.
package net.minecraft.core.world;

public interface IVehicle {
}
