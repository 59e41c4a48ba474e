/*
 * Keeps the guidebook's fixed table of mobs, giving for each entity class its name and description
 * translation keys, health, score and possible drops. The static block fills the table once, when
 * the class is first used, through register, which appends the class to an ordered list and maps
 * it to a MobInfo. The list gives MobSection its display order, and the map answers lookups by
 * class. MobInfo and MobDrop only hold values and return them exactly as they were passed in.
 */
package net.minecraft.client.gui.guidebook.mobs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.render.EntityRenderDispatcher;
import net.minecraft.client.render.entity.EntityRenderer;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.animal.ChickenMob;
import net.minecraft.core.entity.animal.CowMob;
import net.minecraft.core.entity.animal.FireflyClusterMob;
import net.minecraft.core.entity.animal.PigMob;
import net.minecraft.core.entity.animal.SheepMob;
import net.minecraft.core.entity.animal.SquidMob;
import net.minecraft.core.entity.animal.WolfMob;
import net.minecraft.core.entity.monster.CreeperMob;
import net.minecraft.core.entity.monster.GhastMob;
import net.minecraft.core.entity.monster.SkeletonMob;
import net.minecraft.core.entity.monster.SlimeMob;
import net.minecraft.core.entity.monster.SnowmanMob;
import net.minecraft.core.entity.monster.SpiderMob;
import net.minecraft.core.entity.monster.ZombieArmoredMob;
import net.minecraft.core.entity.monster.ZombieMob;
import net.minecraft.core.entity.monster.ZombiePigMob;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;

public abstract class MobInfoRegistry {

	/**
	 * Lookup by entity class; a class registered twice keeps only its last MobInfo here.
	 */
	private static final Map<Class<? extends Entity>, MobInfo> mobInfoMap = new HashMap<>();
	/**
	 * Kept in registration order. A class registered twice appears twice, and both entries resolve
	 * to the same latest MobInfo in the map.
	 */
	private static final List<Class<? extends Entity>> mobClassList = new ArrayList<>();

	static {
		// The order of these calls is the order in which mobs appear in MobSection's pages and
		// index.
		register(PigMob.class, "guidebook.section.mob.pig.name", "guidebook.section.mob.pig.desc", 10, 10, new MobDrop[]{
			new MobDrop(new ItemStack(Items.FOOD_PORKCHOP_RAW), 1f, 1, 2)
		});

		register(SheepMob.class, "guidebook.section.mob.sheep.name", "guidebook.section.mob.sheep.desc", 10, 10, new MobDrop[]{
			new MobDrop(new ItemStack(Blocks.WOOL), 1f, 1, 1)
		});

		register(CowMob.class, "guidebook.section.mob.cow.name", "guidebook.section.mob.cow.desc", 10, 10, new MobDrop[]{
			new MobDrop(new ItemStack(Items.LEATHER), 1f, 1, 5)
		});

		register(ChickenMob.class, "guidebook.section.mob.chicken.name", "guidebook.section.mob.chicken.desc", 4, 10, new MobDrop[]{
			new MobDrop(new ItemStack(Items.FEATHER_CHICKEN), 0.66f, 1, 2)
		});

		register(SquidMob.class, "guidebook.section.mob.squid.name", "guidebook.section.mob.squid.desc", 10, 10, new MobDrop[]{
			new MobDrop(new ItemStack(Items.DYE, 1, 0), 1f, 1, 3)
		});

		// A null drop array is stored as is, so getDrops returns null for these two mobs and
		// callers must check for it.
		register(WolfMob.class, "guidebook.section.mob.wolf.name", "guidebook.section.mob.wolf.desc", 8, 500, null);
		register(FireflyClusterMob.class, "guidebook.section.mob.firefly_cluster.name", "guidebook.section.mob.firefly_cluster.desc", -1, -1, null);

		register(ZombieMob.class, "guidebook.section.mob.zombie.name", "guidebook.section.mob.zombie.desc", 20, 300, new MobDrop[]{
			new MobDrop(new ItemStack(Items.CLOTH), 0.660f, 1, 2)
		});

		// A mob may list several drops, and each MobDrop carries its own chance and amount range,
		// here 1f and 0.8f.
		register(ZombieArmoredMob.class, "guidebook.section.mob.armored_zombie.name", "guidebook.section.mob.armored_zombie.desc", 40, 1000, new MobDrop[]{
			new MobDrop(new ItemStack(Items.CLOTH), 1f, 1, 2),
			new MobDrop(new ItemStack(Items.CHAINLINK), 0.8f, 1, 4)
		});

		register(SnowmanMob.class, "guidebook.section.mob.snowman.name", "guidebook.section.mob.snowman.desc", 20, 300, new MobDrop[]{
			new MobDrop(new ItemStack(Items.AMMO_SNOWBALL), 0.66f, 1, 2)
		});

		register(CreeperMob.class, "guidebook.section.mob.creeper.name", "guidebook.section.mob.creeper.desc", 20, 800, new MobDrop[]{
			new MobDrop(new ItemStack(Items.SULPHUR), 0.66f, 1, 2)
		});

		register(SkeletonMob.class, "guidebook.section.mob.skeleton.name", "guidebook.section.mob.skeleton.desc", 20, 500, new MobDrop[]{
			new MobDrop(new ItemStack(Items.BONE), 0.66f, 1, 2),
			new MobDrop(new ItemStack(Items.AMMO_ARROW), 0.66f, 1, 2)
		});

		register(SpiderMob.class, "guidebook.section.mob.spider.name", "guidebook.section.mob.spider.desc", 20, 200, new MobDrop[]{
			new MobDrop(new ItemStack(Items.STRING), 0.66f, 1, 2)
		});

		register(SlimeMob.class, "guidebook.section.mob.slime.name", "guidebook.section.mob.slime.desc", -1, 100, new MobDrop[]{
			new MobDrop(new ItemStack(Items.SLIMEBALL), 0.66f, 1, 2)
		});

		register(GhastMob.class, "guidebook.section.mob.ghast.name", "guidebook.section.mob.ghast.desc", 20, 1000, new MobDrop[]{
			new MobDrop(new ItemStack(Items.SULPHUR), 0.66f, 1, 2)
		});

		register(ZombiePigMob.class, "guidebook.section.mob.zombie_pigman.name", "guidebook.section.mob.zombie_pigman.desc", 20, 500, new MobDrop[]{
			new MobDrop(new ItemStack(Items.FOOD_PORKCHOP_RAW), 0.297f, 1, 2),
			new MobDrop(new ItemStack(Items.ORE_RAW_GOLD), 0.0264f, 1, 2),
			new MobDrop(new ItemStack(Items.TOOL_SWORD_GOLD), 0.0066f, 1, 1)
		});
	}

	/**
	 * Register a mob for access through the guidebook.
	 *
	 * @param nameTranslationKey        the translation key for the mob's name
	 * @param descriptionTranslationKey the translation key for the mob's description
	 * @param entityClass               the entity class of the mob
	 * @param mobDropGroup              the group of drops for the mob
	 */
	public static void register(Class<? extends Entity> entityClass, String nameTranslationKey, String descriptionTranslationKey, int health, int score, MobDrop[] mobDropGroup) {
		// Neither the list add nor the map put checks for an existing entry.
		mobClassList.add(entityClass);
		mobInfoMap.put(entityClass, new MobInfo(entityClass, nameTranslationKey, descriptionTranslationKey, health, score, mobDropGroup));
	}

	/* registry getters */

	public static List<Class<? extends Entity>> getMobClassList() {
		// A read-only view over the live list: later register calls show through it, but callers
		// cannot add or remove entries.
		return Collections.unmodifiableList(mobClassList);
	}

	public static MobInfo getMobInfo(Class<? extends Entity> entityClass) {
		// Returns null for a class that was never registered.
		return mobInfoMap.get(entityClass);
	}

	/**
	 * Display data for one registered mob. Every field is final and set once in the constructor.
	 */
	public static class MobInfo {
		private final Class<? extends Entity> entityClass;
		private final String nameTranslationKey;
		private final String descriptionTranslationKey;
		private final int health;
		private final int score;
		private final MobDrop[] drops;

		public MobInfo(Class<? extends Entity> entityClass, String nameTranslationKey, String descriptionTranslationKey, int health, int score, MobDrop[] drops) {
			this.entityClass = entityClass;
			this.nameTranslationKey = nameTranslationKey;
			this.descriptionTranslationKey = descriptionTranslationKey;
			this.health = health;
			this.score = score;
			this.drops = drops;
		}

		/**
		 * Returned as Class<?>, wider than the stored type, so callers that need the Entity bound
		 * must cast.
		 */
		public Class<?> getEntityClass() {
			return entityClass;
		}

		/**
		 * Looked up from the render dispatcher on every call rather than stored, so
		 * EntityRenderDispatcher.instance must exist when this is called.
		 */
		public EntityRenderer<?> getRenderer() {
			return EntityRenderDispatcher.instance.getRenderer(entityClass);
		}

		public String getNameTranslationKey() {
			return nameTranslationKey;
		}

		public String getDescriptionTranslationKey() {
			return descriptionTranslationKey;
		}

		public int getHealth() {
			return health;
		}

		public int getScore() {
			return score;
		}

		public MobDrop[] getDrops() {
			// Returns the very array passed at registration, which may be null.
			return drops;
		}
	}

	/**
	 * Class to easily represent the possible drops that a
	 * mob can get using their chance and amount ranges.
	 */
	public static class MobDrop {

		/**
		 * minAmount and maxAmount bound the count shown for dropStack; the cow, for example, gives
		 * 1 to 5 leather.
		 */
		private final ItemStack dropStack;
		private final float dropChance;
		private final int minAmount;
		private final int maxAmount;

		public MobDrop(ItemStack dropStack, float dropChance, int minAmount, int maxAmount) {
			this.dropStack = dropStack;
			this.dropChance = dropChance;
			this.minAmount = minAmount;
			this.maxAmount = maxAmount;
		}

		public ItemStack getStack() {
			return dropStack;
		}

		/**
		 * The registered chances run from 0.0066f up to 1f.
		 */
		public float getChance() {
			return dropChance;
		}

		public int getMinAmount() {
			return minAmount;
		}

		public int getMaxAmount() {
			return maxAmount;
		}
	}
}
