// Stand-in for the game's table of the entities a server spawns by number (host): 1 boat, 2 minecart, 3 arrow, 4 snowball,
// 5 egg, 6 pebble, 7 fireball, 8 cannonball, 9 falling block, 10 lit TNT, 11 fishing bobber; each made at its place.
package net.minecraft.core.net.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.FallingBlockEntity;
import net.minecraft.core.entity.FishingBobberEntity;
import net.minecraft.core.entity.TNTPrimedEntity;
import net.minecraft.core.entity.projectile.*;
import net.minecraft.core.entity.vehicle.BoatEntity;
import net.minecraft.core.entity.vehicle.MinecartEntity;
import net.minecraft.core.world.World;

public class NetEntityHandler {
	private static final Map<Integer, TypeEntry> entries = new HashMap<>();

	public interface TypeEntry {
		Entity getEntity(World world, double x, double y, double z, int meta, boolean hasVelocity, double xd, double yd, double zd, Entity owner);
	}

	static {
		add(1, BoatEntity::new);
		add(2, MinecartEntity::new);
		add(3, ArrowProjectile::new);
		add(4, SnowballProjectile::new);
		add(5, EggProjectile::new);
		add(6, PebbleProjectile::new);
		add(7, FireballProjectile::new);
		add(8, CannonballProjectile::new);
		add(9, FallingBlockEntity::new);
		add(10, TNTPrimedEntity::new);
		add(11, FishingBobberEntity::new);
	}

	private static void add(int type, Function<World, Entity> constructor) {
		// Every entry in this stub only constructs the entity and places it at x, y, z with zero
		// yaw and pitch. It ignores meta, hasVelocity, the velocity and owner. The game's spawn
		// handling uses these values, for example to give a projectile its motion and its thrower.
		entries.put(type, (world, x, y, z, meta, hasVelocity, xd, yd, zd, owner) -> {
			Entity entity = constructor.apply(world);
			entity.moveTo(x, y, z, 0.0F, 0.0F);
			return entity;
		});
	}

	public static boolean hasType(int type) {
		return entries.containsKey(type);
	}

	public static TypeEntry getTypeEntry(int type) {
		return entries.get(type);
	}
}
