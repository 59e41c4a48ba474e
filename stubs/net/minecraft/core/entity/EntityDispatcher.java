// Stand-in for the game's entity registry (host): entity classes and their keys, both ways; an entity made by its key.
package net.minecraft.core.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.entity.animal.*;
import net.minecraft.core.entity.monster.*;
import net.minecraft.core.world.World;

public class EntityDispatcher {
	public static final Map<Class<? extends Entity>, String> classToKeyMap = new HashMap<>();
	public static final Map<String, Class<? extends Entity>> keyToClassMap = new HashMap<>();

	private static void addMapping(Class<? extends Entity> clazz, String key) {
		classToKeyMap.put(clazz, key);
		keyToClassMap.put(key, clazz);
	}

	static {
		// Only mobs are mapped in this stub; the game's registry also maps other entities, such as
		// dropped items, arrows and paintings.
		addMapping(PigMob.class, "Pig");
		addMapping(SheepMob.class, "Sheep");
		addMapping(CowMob.class, "Cow");
		addMapping(ChickenMob.class, "Chicken");
		addMapping(SquidMob.class, "Squid");
		addMapping(WolfMob.class, "Wolf");
		addMapping(FireflyClusterMob.class, "FireflyCluster");
		addMapping(CreeperMob.class, "Creeper");
		addMapping(SkeletonMob.class, "Skeleton");
		addMapping(SpiderMob.class, "Spider");
		addMapping(GiantMob.class, "Giant");
		addMapping(ZombieMob.class, "Zombie");
		addMapping(ZombieArmoredMob.class, "ArmouredZombie");
		addMapping(ZombiePigMob.class, "PigZombie");
		addMapping(SlimeMob.class, "Slime");
		addMapping(GhastMob.class, "Ghast");
		addMapping(SnowmanMob.class, "Snowman");
		addMapping(ScorpionMob.class, "Scorpion");
		addMapping(HumanMob.class, "Monster");
	}

	/**
	 * Null for a key no entity has.
	 */
	public static Entity createEntity(String key, World world) {
		Class<? extends Entity> clazz = keyToClassMap.get(key);
		try {
			return clazz == null ? null : clazz.getConstructor(World.class).newInstance(world);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
