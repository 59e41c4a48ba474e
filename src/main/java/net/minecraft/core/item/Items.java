/*
 * Builds the game's item objects and records which stats each one tracks. init first runs
 * setupItems, which builds every item and stores it in a public static field. Items that wrap a
 * block, a fluid or a crop read the matching Blocks field at that moment. Buckets of contents read
 * BUCKET, so that item is built before them. initStats then walks Item.itemsList by index. For
 * each filled slot it creates picked-up, used, broken and mined stats, depending on whether the
 * index lies inside the block table and whether the item can be damaged.
 */
package net.minecraft.core.item;

import net.minecraft.core.achievement.stat.Stat;
import net.minecraft.core.achievement.stat.StatList;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.item.material.ArmorMaterial;
import net.minecraft.core.item.material.ToolMaterial;
import net.minecraft.core.item.tag.ItemTags;
import net.minecraft.core.item.tool.AxeToolItem;
import net.minecraft.core.item.tool.HoeToolItem;
import net.minecraft.core.item.tool.PickaxeToolItem;
import net.minecraft.core.item.tool.ShovelToolItem;
import net.minecraft.core.item.tool.SwordToolItem;

/**
 * Holder for item singletons with only static members. Every field below stays null until init has
 * run setupItems.
 */
public final class Items {
	public static Item TOOL_SHOVEL_IRON, TOOL_PICKAXE_IRON, TOOL_AXE_IRON, TOOL_FIRESTRIKER_IRON,
		FOOD_APPLE, TOOL_BOW, AMMO_ARROW, COAL, DIAMOND, INGOT_IRON, INGOT_GOLD, TOOL_SWORD_IRON,
		TOOL_SWORD_WOOD, TOOL_SHOVEL_WOOD, TOOL_PICKAXE_WOOD, TOOL_AXE_WOOD, TOOL_SWORD_STONE,
		TOOL_SHOVEL_STONE, TOOL_PICKAXE_STONE, TOOL_AXE_STONE, TOOL_SWORD_DIAMOND, TOOL_SHOVEL_DIAMOND,
		TOOL_PICKAXE_DIAMOND, TOOL_AXE_DIAMOND, STICK, BOWL, FOOD_STEW_MUSHROOM, TOOL_SWORD_GOLD,
		TOOL_SHOVEL_GOLD, TOOL_PICKAXE_GOLD, TOOL_AXE_GOLD, STRING, FEATHER_CHICKEN, SULPHUR,
		TOOL_HOE_WOOD, TOOL_HOE_STONE, TOOL_HOE_IRON, TOOL_HOE_DIAMOND, TOOL_HOE_GOLD, SEEDS_WHEAT,
		WHEAT, FOOD_BREAD, ARMOR_HELMET_LEATHER, ARMOR_CHESTPLATE_LEATHER, ARMOR_LEGGINGS_LEATHER,
		ARMOR_BOOTS_LEATHER, ARMOR_HELMET_CHAINMAIL, ARMOR_CHESTPLATE_CHAINMAIL, ARMOR_LEGGINGS_CHAINMAIL,
		ARMOR_BOOTS_CHAINMAIL, ARMOR_HELMET_IRON, ARMOR_CHESTPLATE_IRON, ARMOR_LEGGINGS_IRON, ARMOR_BOOTS_IRON,
		ARMOR_HELMET_DIAMOND, ARMOR_CHESTPLATE_DIAMOND, ARMOR_LEGGINGS_DIAMOND, ARMOR_BOOTS_DIAMOND,
		ARMOR_HELMET_GOLD, ARMOR_CHESTPLATE_GOLD, ARMOR_LEGGINGS_GOLD, ARMOR_BOOTS_GOLD, FLINT, FOOD_PORKCHOP_RAW,
		FOOD_PORKCHOP_COOKED, PAINTING, FOOD_APPLE_GOLD, SIGN, DOOR_OAK, BUCKET, BUCKET_WATER,
		BUCKET_LAVA, MINECART, SADDLE, DOOR_IRON, DUST_REDSTONE, AMMO_SNOWBALL, BOAT, LEATHER, BUCKET_MILK,
		BRICK_CLAY, CLAY, SUGARCANE, PAPER, BOOK, SLIMEBALL, MINECART_CHEST, MINECART_FURNACE,
		EGG_CHICKEN, TOOL_COMPASS, TOOL_FISHINGROD, TOOL_CLOCK, DUST_GLOWSTONE,
		FOOD_FISH_RAW, FOOD_FISH_COOKED, DYE, BONE, DUST_SUGAR, FOOD_CAKE, BED, REPEATER,
		FOOD_COOKIE, NETHERCOAL, ARMOR_HELMET_STEEL,
		ARMOR_CHESTPLATE_STEEL, ARMOR_LEGGINGS_STEEL, ARMOR_BOOTS_STEEL, TOOL_SWORD_STEEL,
		TOOL_SHOVEL_STEEL, TOOL_PICKAXE_STEEL, TOOL_AXE_STEEL, TOOL_HOE_STEEL,
		INGOT_STEEL, INGOT_STEEL_CRUDE, AMMO_FIREBALL,
		ARMOR_QUIVER_GOLD, HANDCANNON_UNLOADED, CHAINLINK, CLOTH, AMMO_CHARGE_EXPLOSIVE,
		HANDCANNON_LOADED, AMMO_ARROW_GOLD, ARMOR_QUIVER, TOOL_CALENDAR, ORE_RAW_GOLD, ORE_RAW_IRON, QUARTZ, OLIVINE,
		AMMO_PEBBLE, FOOD_CHERRY, BUCKET_ICECREAM, AMMO_ARROW_PURPLE, LABEL, JAR,
		LANTERN_FIREFLY_GREEN, LANTERN_FIREFLY_BLUE, LANTERN_FIREFLY_ORANGE, LANTERN_FIREFLY_RED,
		BASKET, FLAG,
		ARMOR_BOOTS_ICESKATES, TOOL_FIRESTRIKER_STEEL, SEEDS_PUMPKIN, SEAT,
		DOOR_OAK_PAINTED, DOOR_GLASS,
		ROPE, FOOD_PUMPKIN_PIE, WAND_MONSTER_SPAWNER;
	/**
	 * MAP and the two shears fields are typed as their subclasses rather than Item, so callers can
	 * use subclass members without a cast.
	 */
	public static MapItem MAP;
	public static ToolShearsItem TOOL_SHEARS, TOOL_SHEARS_STEEL;
	public static Item RECORD_13, RECORD_CAT, RECORD_BLOCKS, RECORD_CHIRP, RECORD_FAR, RECORD_MALL, RECORD_MELLOHI,
		RECORD_STAL, RECORD_STRAD, RECORD_WARD, RECORD_WAIT, RECORD_DOG;
	
	/**
	 * Builds the items, then creates their stats. The order matters: initStats only reads what
	 * Item.itemsList holds when it runs, so anything setupItems puts there must exist before the
	 * stat walk.
	 */
	public static void init() {
		setupItems();
		initStats();
	}

	/**
	 * Creates stats by scanning every slot of Item.itemsList rather than the fields of this class.
	 * Any item reachable through that list gets stats, whichever class built it.
	 * StatList.initReplaceMap is called once, before any createStat call in the loop.
	 */
	private static void initStats() {
		StatList.initReplaceMap();
		
		// Index i serves two purposes: it is the lookup key for Item.getItem and the test for
		// whether the slot falls inside the block table.
		for (int i = 0; i < Item.itemsList.length; ++i) {
			Item item = Item.getItem(i);
			
			// Empty slots are skipped. Because || short-circuits, Block.getBlock(i) is only called
			// when i is below Block.blocksList.length, so an index past the block table never
			// reaches the block lookup. Slots past that table always qualify; slots inside it
			// qualify only when their block reports stats enabled.
			if (item != null && (i >= Block.blocksList.length || Block.getBlock(i).getEnableStats())) {
				// Every qualifying slot gets a picked-up stat. The empty second argument is passed
				// as given, unlike the stats below, which pass a key.
				item.createStat("stat_picked_up", "");
				// The used stat is created for every qualifying slot, but its reference is kept
				// here because only some slots go on to the shared list.
				Stat used = item.createStat("stat_used", "stat.useItem");
				
				// Only slots past the block table add their used stat to StatList.usedItemStats. A
				// block-range slot still gets the stat object, but it is not listed there. For
				// example, a damageable tool past the table ends up with picked-up, used (listed)
				// and broken stats.
				if (i >= Block.blocksList.length) {
					StatList.usedItemStats.add(used);
				}
				
				// The broken stat depends only on isDamagable, so it can apply to a slot in either
				// range.
				if (item.isDamagable()) {
					item.createStat("stat_broken", "stat.breakItem");
				}
				
				// The mined stat is for block-range slots only. For example, a block slot with
				// stats enabled that is not damageable ends up with picked-up, used (unlisted) and
				// mined stats.
				if (i < Block.blocksList.length) {
					item.createStat("stat_mined", "stat.mineBlock");
				}
			}
		}
	}
	
	/**
	 * Constructs each item with a translation key, a texture path and a numeric id, and stores it
	 * in its field. Chained calls such as withTags, setMaxStackSize, setContainerItem and
	 * setMaxDamage return the value that is actually assigned. Several entries read other fields,
	 * Blocks fields or ToolMaterial values, so their order within this method and relative to
	 * whatever fills Blocks affects what they receive.
	 */
	private static void setupItems() {
		TOOL_SHOVEL_IRON = new ShovelToolItem("tool.shovel.iron", "minecraft:item/tool_shovel_iron", 16384, ToolMaterial.iron);
		TOOL_PICKAXE_IRON = new PickaxeToolItem("tool.pickaxe.iron", "minecraft:item/tool_pickaxe_iron", 16385, ToolMaterial.iron);
		TOOL_AXE_IRON = new AxeToolItem("tool.axe.iron", "minecraft:item/tool_axe_iron", 16386, ToolMaterial.iron);
		// Built from the key, texture and id alone, with no ToolMaterial argument, unlike the
		// tools around it.
		TOOL_FIRESTRIKER_IRON = new FireStrikerItem("tool.firestriker", "minecraft:item/tool_firestriker_iron", 16387);
		
		// FoodItem takes four extra arguments after the id. Each food entry below passes its own
		// set, so changing one entry's values does not affect the others.
		FOOD_APPLE = new FoodItem("food.apple", "minecraft:item/food_apple", 16388 , 4, 8, false, 8);
		
		TOOL_BOW = new BowItem("tool.bow", "minecraft:item/tool_bow", 16389);
		AMMO_ARROW = new Item("ammo.arrow", "minecraft:item/ammo_arrow", 16390);
		COAL = new CoalItem("coal", "minecraft:item/coal", 16391);
		DIAMOND = new Item("diamond", "minecraft:item/diamond", 16392);
		INGOT_IRON = new Item("ingot.iron", "minecraft:item/ingot_iron", 16393);
		INGOT_GOLD = new Item("ingot.gold", "minecraft:item/ingot_gold", 16394);
		// Every sword in this method is tagged PREVENT_CREATIVE_MINING, while the shovels,
		// pickaxes, axes and hoes built from the same materials are not. A new sword should follow
		// the same pattern.
		TOOL_SWORD_IRON = new SwordToolItem("tool.sword.iron", "minecraft:item/tool_sword_iron", 16395, ToolMaterial.iron).withTags(ItemTags.PREVENT_CREATIVE_MINING);
		TOOL_SWORD_WOOD = new SwordToolItem("tool.sword.wood", "minecraft:item/tool_sword_wood", 16396, ToolMaterial.wood).withTags(ItemTags.PREVENT_CREATIVE_MINING);
		TOOL_SHOVEL_WOOD = new ShovelToolItem("tool.shovel.wood", "minecraft:item/tool_shovel_wood", 16397, ToolMaterial.wood);
		TOOL_PICKAXE_WOOD = new PickaxeToolItem("tool.pickaxe.wood", "minecraft:item/tool_pickaxe_wood", 16398, ToolMaterial.wood);
		TOOL_AXE_WOOD = new AxeToolItem("tool.axe.wood", "minecraft:item/tool_axe_wood", 16399, ToolMaterial.wood);
		TOOL_SWORD_STONE = new SwordToolItem("tool.sword.stone", "minecraft:item/tool_sword_stone", 16400, ToolMaterial.stone).withTags(ItemTags.PREVENT_CREATIVE_MINING);
		TOOL_SHOVEL_STONE = new ShovelToolItem("tool.shovel.stone", "minecraft:item/tool_shovel_stone", 16401, ToolMaterial.stone);
		TOOL_PICKAXE_STONE = new PickaxeToolItem("tool.pickaxe.stone", "minecraft:item/tool_pickaxe_stone", 16402, ToolMaterial.stone);
		TOOL_AXE_STONE = new AxeToolItem("tool.axe.stone", "minecraft:item/tool_axe_stone", 16403, ToolMaterial.stone);
		TOOL_SWORD_DIAMOND = new SwordToolItem("tool.sword.diamond", "minecraft:item/tool_sword_diamond", 16404, ToolMaterial.diamond).withTags(ItemTags.PREVENT_CREATIVE_MINING);
		TOOL_SHOVEL_DIAMOND = new ShovelToolItem("tool.shovel.diamond", "minecraft:item/tool_shovel_diamond", 16405, ToolMaterial.diamond);
		TOOL_PICKAXE_DIAMOND = new PickaxeToolItem("tool.pickaxe.diamond", "minecraft:item/tool_pickaxe_diamond", 16406, ToolMaterial.diamond);
		TOOL_AXE_DIAMOND = new AxeToolItem("tool.axe.diamond", "minecraft:item/tool_axe_diamond", 16407, ToolMaterial.diamond);
		STICK = new Item("stick", "minecraft:item/stick", 16408);
		BOWL = new Item("bowl", "minecraft:item/bowl", 16409);
		// SoupItem takes two numeric arguments after the id, fewer than FoodItem.
		FOOD_STEW_MUSHROOM = new SoupItem("food.stew.mushroom", "minecraft:item/food_stew_mushroom", 16410, 10, 16);
		TOOL_SWORD_GOLD = new SwordToolItem("tool.sword.gold", "minecraft:item/tool_sword_gold", 16411, ToolMaterial.gold).withTags(ItemTags.PREVENT_CREATIVE_MINING);
		TOOL_SHOVEL_GOLD = new ShovelToolItem("tool.shovel.gold", "minecraft:item/tool_shovel_gold", 16412, ToolMaterial.gold);
		TOOL_PICKAXE_GOLD = new PickaxeToolItem("tool.pickaxe.gold", "minecraft:item/tool_pickaxe_gold", 16413, ToolMaterial.gold);
		TOOL_AXE_GOLD = new AxeToolItem("tool.axe.gold", "minecraft:item/tool_axe_gold", 16414, ToolMaterial.gold);
		STRING = new Item("string", "minecraft:item/string", 16415);
		FEATHER_CHICKEN = new Item("feather.chicken", "minecraft:item/feather_chicken", 16416);
		SULPHUR = new Item("sulphur", "minecraft:item/sulphur", 16417);
		// Hoes are built for the same five materials as the other tools, in the order wood, stone,
		// iron, diamond, gold. Steel is added later in the method.
		TOOL_HOE_WOOD = new HoeToolItem("tool.hoe.wood", "minecraft:item/tool_hoe_wood", 16418, ToolMaterial.wood);
		TOOL_HOE_STONE = new HoeToolItem("tool.hoe.stone", "minecraft:item/tool_hoe_stone", 16419, ToolMaterial.stone);
		TOOL_HOE_IRON = new HoeToolItem("tool.hoe.iron", "minecraft:item/tool_hoe_iron", 16420, ToolMaterial.iron);
		TOOL_HOE_DIAMOND = new HoeToolItem("tool.hoe.diamond", "minecraft:item/tool_hoe_diamond", 16421, ToolMaterial.diamond);
		TOOL_HOE_GOLD = new HoeToolItem("tool.hoe.gold", "minecraft:item/tool_hoe_gold", 16422, ToolMaterial.gold);
		// SeedsItem is given the crop block it refers to. The Blocks field is read here, so the
		// value received is whatever Blocks holds when setupItems runs.
		SEEDS_WHEAT = new SeedsItem("seeds.wheat", "minecraft:item/seeds_wheat", 16423, Blocks.CROPS_WHEAT);
		WHEAT = new Item("wheat", "minecraft:item/wheat", 16424);

		FOOD_BREAD = new FoodItem("food.bread", "minecraft:item/food_bread", 16425, 5, 12, false, 8);
		// The last ArmorItem argument follows the same pattern for every material: helmet 0,
		// chestplate 1, leggings 2, boots 3. A new armor set has to keep that mapping to line up
		// with the existing pieces.
		ARMOR_HELMET_LEATHER = new ArmorItem("armor.helmet.leather", "minecraft:item/armor_helmet_leather", 16426, ArmorMaterial.LEATHER, 0);
		ARMOR_CHESTPLATE_LEATHER = new ArmorItem("armor.chestplate.leather", "minecraft:item/armor_chestplate_leather", 16427, ArmorMaterial.LEATHER, 1);
		ARMOR_LEGGINGS_LEATHER = new ArmorItem("armor.leggings.leather", "minecraft:item/armor_leggings_leather", 16428, ArmorMaterial.LEATHER, 2);
		ARMOR_BOOTS_LEATHER = new ArmorItem("armor.boots.leather", "minecraft:item/armor_boots_leather", 16429, ArmorMaterial.LEATHER, 3);
		ARMOR_HELMET_CHAINMAIL = new ArmorItem("armor.helmet.chainmail", "minecraft:item/armor_helmet_chainmail", 16430, ArmorMaterial.CHAINMAIL, 0);
		ARMOR_CHESTPLATE_CHAINMAIL = new ArmorItem("armor.chestplate.chainmail", "minecraft:item/armor_chestplate_chainmail", 16431, ArmorMaterial.CHAINMAIL, 1);
		ARMOR_LEGGINGS_CHAINMAIL = new ArmorItem("armor.leggings.chainmail", "minecraft:item/armor_leggings_chainmail", 16432, ArmorMaterial.CHAINMAIL, 2);
		ARMOR_BOOTS_CHAINMAIL = new ArmorItem("armor.boots.chainmail", "minecraft:item/armor_boots_chainmail", 16433, ArmorMaterial.CHAINMAIL, 3);
		ARMOR_HELMET_IRON = new ArmorItem("armor.helmet.iron", "minecraft:item/armor_helmet_iron", 16434, ArmorMaterial.IRON, 0);
		ARMOR_CHESTPLATE_IRON = new ArmorItem("armor.chestplate.iron", "minecraft:item/armor_chestplate_iron", 16435, ArmorMaterial.IRON, 1);
		ARMOR_LEGGINGS_IRON = new ArmorItem("armor.leggings.iron", "minecraft:item/armor_leggings_iron", 16436, ArmorMaterial.IRON, 2);
		ARMOR_BOOTS_IRON = new ArmorItem("armor.boots.iron", "minecraft:item/armor_boots_iron", 16437, ArmorMaterial.IRON, 3);
		ARMOR_HELMET_DIAMOND = new ArmorItem("armor.helmet.diamond", "minecraft:item/armor_helmet_diamond", 16438, ArmorMaterial.DIAMOND, 0);
		ARMOR_CHESTPLATE_DIAMOND = new ArmorItem("armor.chestplate.diamond", "minecraft:item/armor_chestplate_diamond", 16439, ArmorMaterial.DIAMOND, 1);
		ARMOR_LEGGINGS_DIAMOND = new ArmorItem("armor.leggings.diamond", "minecraft:item/armor_leggings_diamond", 16440, ArmorMaterial.DIAMOND, 2);
		ARMOR_BOOTS_DIAMOND = new ArmorItem("armor.boots.diamond", "minecraft:item/armor_boots_diamond", 16441, ArmorMaterial.DIAMOND, 3);
		ARMOR_HELMET_GOLD = new ArmorItem("armor.helmet.gold", "minecraft:item/armor_helmet_gold", 16442, ArmorMaterial.GOLD, 0);
		ARMOR_CHESTPLATE_GOLD = new ArmorItem("armor.chestplate.gold", "minecraft:item/armor_chestplate_gold", 16443, ArmorMaterial.GOLD, 1);
		ARMOR_LEGGINGS_GOLD = new ArmorItem("armor.leggings.gold", "minecraft:item/armor_leggings_gold", 16444, ArmorMaterial.GOLD, 2);
		ARMOR_BOOTS_GOLD = new ArmorItem("armor.boots.gold", "minecraft:item/armor_boots_gold", 16445, ArmorMaterial.GOLD, 3);
		FLINT = new Item("flint", "minecraft:item/flint", 16446);
		FOOD_PORKCHOP_RAW = new FoodItem("food.porkchop.raw", "minecraft:item/food_porkchop_raw", 16447, 3, 16, true, 4);
		FOOD_PORKCHOP_COOKED = new FoodItem("food.porkchop.cooked", "minecraft:item/food_porkchop_cooked", 16448, 8, 16, true, 4);
		PAINTING = new PaintingItem("painting", "minecraft:item/painting", 16449);
		FOOD_APPLE_GOLD = new FoodItem("food.apple.gold", "minecraft:item/food_apple_gold", 16450, 42, 0, false, 1);
		SIGN = new SignItem("sign", "minecraft:item/sign", 16451);
		// Doors take two blocks, a bottom and a top, always passed in that order. Iron, painted
		// and glass doors do the same.
		DOOR_OAK = new DoorItem("door.oak", "minecraft:item/door_oak", 16452, Blocks.DOOR_PLANKS_OAK_BOTTOM, Blocks.DOOR_PLANKS_OAK_TOP);
		// BUCKET has to be built before any line that passes it to setContainerItem. Moving it
		// below those lines would hand them a null field.
		BUCKET = new EmptyBucketItem("bucket", "minecraft:item/bucket", 16453);
		// Water and lava buckets each carry a flowing-fluid block and have BUCKET set as their
		// container item.
		BUCKET_WATER = (new BucketItem("bucket.water", "minecraft:item/bucket_water", 16454, Blocks.FLUID_WATER_FLOWING)).setContainerItem(BUCKET);
		BUCKET_LAVA = (new BucketItem("bucket.lava", "minecraft:item/bucket_lava", 16455, Blocks.FLUID_LAVA_FLOWING)).setContainerItem(BUCKET);
		// The three minecart variants share MinecartItem and differ only by the trailing int: 0
		// here, then 1 and 2 for the chest and furnace versions.
		MINECART = new MinecartItem("minecart", "minecraft:item/minecart", 16456, 0);
		SADDLE = new SaddleItem("saddle", "minecraft:item/saddle", 16457);
		DOOR_IRON = new DoorItem("door.iron", "minecraft:item/door_iron", 16458, Blocks.DOOR_IRON_BOTTOM, Blocks.DOOR_IRON_TOP);

		// PlaceableItem binds an item to one Blocks entry. Redstone, sugarcane, cake, repeater,
		// the lanterns, basket, seat and pumpkin pie all use it with their own block.
		DUST_REDSTONE = new PlaceableItem("dust.redstone", "minecraft:item/dust_redstone", 16459, Blocks.WIRE_REDSTONE);
		AMMO_SNOWBALL = new SnowballItem("ammo.snowball", "minecraft:item/ammo_snowball", 16460);
		BOAT = new BoatItem("boat", "minecraft:item/boat", 16461);
		LEATHER = new Item("leather", "minecraft:item/leather", 16462);
		
		// Milk is built with null where water and lava pass a fluid block, but it still gets
		// BUCKET as its container.
		BUCKET_MILK = (new BucketItem("bucket.milk", "minecraft:item/bucket_milk", 16463, null)).setContainerItem(BUCKET);
		BRICK_CLAY = new Item("brick.clay", "minecraft:item/brick_clay", 16464);
		CLAY = new Item("clay", "minecraft:item/clay", 16465);
		SUGARCANE = new PlaceableItem("sugarcane", "minecraft:item/sugarcane", 16466, Blocks.SUGARCANE);
		PAPER = new Item("paper", "minecraft:item/paper", 16467);
		BOOK = new Item("book", "minecraft:item/book", 16468);
		SLIMEBALL = new Item("slimeball", "minecraft:item/slimeball", 16469);
		MINECART_CHEST = new MinecartItem("minecart.chest", "minecraft:item/minecart_chest", 16470, 1);
		MINECART_FURNACE = new MinecartItem("minecart.furnace", "minecraft:item/minecart_furnace", 16471, 2);
		EGG_CHICKEN = new EggItem("egg.chicken", "minecraft:item/egg_chicken", 16472);
		TOOL_COMPASS = new Item("tool.compass", "minecraft:item/tool_compass", 16473);
		TOOL_FISHINGROD = new FishingRodItem("tool.fishingrod", "minecraft:item/tool_fishingrod", 16474);
		TOOL_CLOCK = new Item("tool.clock", "minecraft:item/tool_clock", 16475);
		DUST_GLOWSTONE = new Item("dust.glowstone", "minecraft:item/dust_glowstone", 16476);
		
		FOOD_FISH_RAW = new FoodItem("food.fish.raw", "minecraft:item/food_fish_raw", 16477,  2, 12, false, 8);
		FOOD_FISH_COOKED = new FoodItem("food.fish.cooked", "minecraft:item/food_fish_cooked", 16478, 5, 12, false, 8);
		DYE = new DyeItem("dye", "minecraft:item/dye", 16479);
		BONE = new Item("bone", "minecraft:item/bone", 16480);
		DUST_SUGAR = new Item("dust.sugar", "minecraft:item/dust_sugar", 16481);
		// setMaxStackSize is chained onto the construction, so the field holds the returned value.
		// Cake and bed are limited to stacks of 1.
		FOOD_CAKE = (new PlaceableItem("food.cake", "minecraft:item/food_cake", 16482, Blocks.CAKE)).setMaxStackSize(1);
		BED = (new BedItem("bed", "minecraft:item/bed", 16483)).setMaxStackSize(1);
		REPEATER = new PlaceableItem("repeater", "minecraft:item/repeater", 16484, Blocks.REPEATER_IDLE);
		FOOD_COOKIE = new FoodItem("food.cookie", "minecraft:item/food_cookie", 16485, 1, 0, false, 16);
		MAP = new MapItem("map", "minecraft:item/map", 16486);
		// The iron shears get their material through the constructor only. The steel shears
		// further down also set their max damage explicitly.
		TOOL_SHEARS = new ToolShearsItem("tool.shears", "minecraft:item/tool_shears", 16487, ToolMaterial.iron);
		// The record ids start at 18384, a separate block from the 16384-based ids of the other
		// items. Each disc passes two extra strings through to MusicDiscItem, and all of them pass
		// the same second string.
		RECORD_13 = new MusicDiscItem("record.13", "minecraft:item/record_13", 18384, "13", "C418");
		RECORD_CAT = new MusicDiscItem("record.cat", "minecraft:item/record_cat", 18385, "cat", "C418");
		RECORD_BLOCKS = new MusicDiscItem("record.blocks", "minecraft:item/record_blocks", 18386, "blocks", "C418");
		RECORD_CHIRP = new MusicDiscItem("record.chirp", "minecraft:item/record_chirp", 18387, "chirp", "C418");
		RECORD_FAR = new MusicDiscItem("record.far", "minecraft:item/record_far", 18388, "far", "C418");
		RECORD_MALL = new MusicDiscItem("record.mall", "minecraft:item/record_mall", 18389, "mall", "C418");
		RECORD_MELLOHI = new MusicDiscItem("record.mellohi", "minecraft:item/record_mellohi", 18390, "mellohi", "C418");
		RECORD_STAL = new MusicDiscItem("record.stal", "minecraft:item/record_stal", 18391, "stal", "C418");
		RECORD_STRAD = new MusicDiscItem("record.strad", "minecraft:item/record_strad", 18392, "strad", "C418");
		RECORD_WARD = new MusicDiscItem("record.ward", "minecraft:item/record_ward", 18393, "ward", "C418");
		RECORD_WAIT = new MusicDiscItem("record.wait", "minecraft:item/record_wait", 18394, "wait", "C418");
		RECORD_DOG = new MusicDiscItem("record.dog", "minecraft:item/record_dog", 18395, "dog", "C418");
		
		// The ids resume in the 16384-based sequence from 16488, continuing after the shears at
		// 16487.
		NETHERCOAL = new Item("nethercoal", "minecraft:item/nethercoal", 16488);
		// Steel armor reuses the helmet 0 through boots 3 slot numbering used by the earlier
		// materials.
		ARMOR_HELMET_STEEL = new ArmorItem("armor.helmet.steel", "minecraft:item/armor_helmet_steel", 16489, ArmorMaterial.STEEL, 0);
		ARMOR_CHESTPLATE_STEEL = new ArmorItem("armor.chestplate.steel", "minecraft:item/armor_chestplate_steel", 16490, ArmorMaterial.STEEL, 1);
		ARMOR_LEGGINGS_STEEL = new ArmorItem("armor.leggings.steel", "minecraft:item/armor_leggings_steel", 16491, ArmorMaterial.STEEL, 2);
		ARMOR_BOOTS_STEEL = new ArmorItem("armor.boots.steel", "minecraft:item/armor_boots_steel", 16492, ArmorMaterial.STEEL, 3);
		// The steel sword gets the same PREVENT_CREATIVE_MINING tag as the other swords.
		TOOL_SWORD_STEEL = new SwordToolItem("tool.sword.steel", "minecraft:item/tool_sword_steel", 16493, ToolMaterial.steel).withTags(ItemTags.PREVENT_CREATIVE_MINING);
		TOOL_SHOVEL_STEEL = new ShovelToolItem("tool.shovel.steel", "minecraft:item/tool_shovel_steel", 16494, ToolMaterial.steel);
		TOOL_PICKAXE_STEEL = new PickaxeToolItem("tool.pickaxe.steel", "minecraft:item/tool_pickaxe_steel", 16495, ToolMaterial.steel);
		TOOL_AXE_STEEL = new AxeToolItem("tool.axe.steel", "minecraft:item/tool_axe_steel", 16496, ToolMaterial.steel);
		TOOL_HOE_STEEL = new HoeToolItem("tool.hoe.steel", "minecraft:item/tool_hoe_steel", 16497, ToolMaterial.steel);
		INGOT_STEEL = new Item("ingot.steel", "minecraft:item/ingot_steel", 16498);
		INGOT_STEEL_CRUDE = new Item("ingot.steel.crude", "minecraft:item/ingot_steel_crude", 16499);
		// NOT_IN_CREATIVE_MENU is applied to the fireball, the loaded hand cannon and the purple
		// arrow. The unloaded hand cannon and the other arrows are left untagged.
		AMMO_FIREBALL = (new Item("ammo.fireball", "minecraft:item/ammo_fireball", 16500)).withTags(ItemTags.NOT_IN_CREATIVE_MENU);
		ARMOR_QUIVER_GOLD = new EndlessQuiverItem("armor.quiver.gold", "minecraft:item/armor_quiver_gold", 16501);
		HANDCANNON_UNLOADED = new UnloadedHandCannonItem("handcannon.unloaded", "minecraft:item/handcannon_unloaded", 16502);
		CHAINLINK = new Item("chainlink", "minecraft:item/chainlink", 16503);
		CLOTH = new Item("cloth", "minecraft:item/cloth", 16504);
		// The explosive charge is a plain Item whose stack size is capped at 16 through the
		// chained setter.
		AMMO_CHARGE_EXPLOSIVE = (new Item("ammo.charge.explosive", "minecraft:item/ammo_charge_explosive", 16505)).setMaxStackSize(16);
		// The loaded and unloaded hand cannons are separate items with their own ids and classes.
		HANDCANNON_LOADED = (new LoadedHandCannonItem("handcannon.loaded", "minecraft:item/handcannon_loaded", 16506)).withTags(ItemTags.NOT_IN_CREATIVE_MENU);
		AMMO_ARROW_GOLD = new Item("ammo.arrow.gold", "minecraft:item/ammo_arrow_gold", 16507);
		ARMOR_QUIVER = new QuiverItem("armor.quiver", "minecraft:item/armor_quiver", 16508);
		TOOL_CALENDAR = new Item("tool.calendar", "minecraft:item/tool_calendar", 16509);
		ORE_RAW_GOLD = new Item("ore.raw.gold", "minecraft:item/ore_raw_gold", 16510);
		ORE_RAW_IRON = new Item("ore.raw.iron", "minecraft:item/ore_raw_iron", 16511);
		QUARTZ = new Item("quartz", "minecraft:item/quartz", 16512);
		OLIVINE = new Item("olivine", "minecraft:item/olivine", 16513);
		AMMO_PEBBLE = new PebbleItem("ammo.pebble", "minecraft:item/ammo_pebble", 16514);
		FOOD_CHERRY = new FoodItem("food.cherry", "minecraft:item/food_cherry", 16515, 2, 2, false, 8);
		// The ice-cream bucket also returns BUCKET as its container, which is why BUCKET must
		// already be assigned before this line.
		BUCKET_ICECREAM = (new IceCreamBucketItem("bucket.icecream", "minecraft:item/bucket_icecream", 16516, 10, 4)).setContainerItem(BUCKET);
		AMMO_ARROW_PURPLE = (new Item("ammo.arrow.purple", "minecraft:item/ammo_arrow_purple", 16517)).withTags(ItemTags.NOT_IN_CREATIVE_MENU);
		LABEL = new LabelItem("label", "minecraft:item/label", 16518);
		JAR = new JarItem("jar", "minecraft:item/jar", 16519);
		// The four firefly lanterns differ only in key, texture, id and the Blocks entry they are
		// bound to.
		LANTERN_FIREFLY_GREEN = new PlaceableItem("lantern.firefly.green", "minecraft:item/lantern_firefly_green", 16520, Blocks.LANTERN_FIREFLY_GREEN);
		LANTERN_FIREFLY_BLUE = new PlaceableItem("lantern.firefly.blue", "minecraft:item/lantern_firefly_blue", 16521, Blocks.LANTERN_FIREFLY_BLUE);
		LANTERN_FIREFLY_ORANGE = new PlaceableItem("lantern.firefly.orange", "minecraft:item/lantern_firefly_orange", 16522, Blocks.LANTERN_FIREFLY_ORANGE);
		LANTERN_FIREFLY_RED = new PlaceableItem("lantern.firefly.red", "minecraft:item/lantern_firefly_red", 16523, Blocks.LANTERN_FIREFLY_RED);

		// The id here is 16525, and the entry above ends at 16523.
		BASKET = new PlaceableItem("basket", "minecraft:item/basket", 16525, Blocks.BASKET);
		FLAG = new FlagItem("flag", "minecraft:item/flag", 16526);
		
		// IceSkatesItem has its own class and no ArmorMaterial argument, unlike the ArmorItem
		// boots.
		ARMOR_BOOTS_ICESKATES = new IceSkatesItem("armor.boots.iceskates", "minecraft:item/armor_boots_iceskates", 16527);
		
		// setMaxDamage is fed the steel ToolMaterial durability. Its result is cast back to
		// ToolShearsItem so it fits the field's declared type.
		TOOL_SHEARS_STEEL = (ToolShearsItem) new ToolShearsItem("tool.shears.steel", "minecraft:item/tool_shears_steel", 16528, ToolMaterial.steel).setMaxDamage(ToolMaterial.steel.getDurability());
		
		// The steel fire striker takes its max damage from the same steel durability as the steel
		// shears. The iron striker at the top of the method has no such call.
		TOOL_FIRESTRIKER_STEEL = (new FireStrikerItem("tool.firestriker.steel", "minecraft:item/tool_firestriker_steel", 16529)).setMaxDamage(ToolMaterial.steel.getDurability());
		SEEDS_PUMPKIN = new SeedsItem("seeds.pumpkin", "minecraft:item/seeds_pumpkin", 16530, Blocks.CROPS_PUMPKIN);
		// The seat's stack size is set to 64 through the chained setter.
		SEAT = new PlaceableItem("seat", "minecraft:item/seat", 16531, Blocks.SEAT).setMaxStackSize(64);
		// PaintedDoorItem takes the painted-planks bottom and top blocks in the same order as
		// DoorItem.
		DOOR_OAK_PAINTED = new PaintedDoorItem("door.oak.painted", "minecraft:item/door_oak_painted", 16532, Blocks.DOOR_PLANKS_PAINTED_BOTTOM, Blocks.DOOR_PLANKS_PAINTED_TOP);
		
		DOOR_GLASS = new DoorItem("door.glass", "minecraft:item/door_glass", 16533, Blocks.DOOR_GLASS_BOTTOM, Blocks.DOOR_GLASS_TOP);
		// RopeItem receives the rope block in the same argument position that PlaceableItem uses.
		ROPE = new RopeItem("rope", "minecraft:item/rope", 16534,  Blocks.ROPE);
		// Pumpkin pie is placeable like cake and is likewise limited to stacks of 1.
		FOOD_PUMPKIN_PIE = new PlaceableItem("food.pumpkin_pie", "minecraft:item/food_pumpkin_pie", 16535, Blocks.PUMPKIN_PIE).setMaxStackSize(1);
		// The spawner wand is limited to stacks of 1 through the chained setter. Its key and
		// texture use "wand.monster" and "wand_monster" rather than the field's full name.
		WAND_MONSTER_SPAWNER = new SpawnerWandItem("wand.monster", "minecraft:item/wand_monster", 16536).setMaxStackSize(1);
	}
}
