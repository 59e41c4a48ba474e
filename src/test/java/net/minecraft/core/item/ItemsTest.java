/*
 * Checks what `Items.init` builds. It checks how many items lie past the block table, a sample of
 * ids and table lookups, and the stack sizes, containers, durability and tags given by chained
 * setters. It also checks which statistics each item receives. Three test blocks and items in the
 * block range, set up before init, show how a block's stats setting decides an item's stats.
 */
package net.minecraft.core.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.minecraft.core.achievement.stat.Stat;
import net.minecraft.core.achievement.stat.StatList;
import net.minecraft.core.block.Block;
import net.minecraft.core.item.material.ToolMaterial;
import net.minecraft.core.item.tag.ItemTags;
import org.junit.BeforeClass;
import org.junit.Test;

public class ItemsTest {
	// Items in the block range: one on a block with stats, one damageable, one on a block without stats.
	private static Item blockItem, damageableBlockItem, statlessBlockItem;

	@BeforeClass
	public static void init() {
		// Blocks 16000 to 16002 exist before the items with the same ids are made, so each of
		// those items has a block whose stats setting applies to it.
		new Block("test.stats", 16000);
		new Block("test.damageable", 16001);
		// This block reports stats as disabled, so the item that shares its id should get none of
		// the stats.
		new Block("test.nostats", 16002) {
			@Override
			public boolean getEnableStats() {
				return false;
			}
		};
		blockItem = new Item("test.stats", "", 16000);
		// `setMaxDamage` returns the item, which lets the damage be set in the same expression.
		damageableBlockItem = new Item("test.damageable", "", 16001).setMaxDamage(10);
		statlessBlockItem = new Item("test.nostats", "", 16002);
		// Runs after the test blocks and items exist, so the stats checked below cover them too.
		Items.init();
	}

	private static boolean hasStat(String name, Item item) {
		// Stat keys are the stat name, a dot and the item id. For example, the iron shovel at
		// 16384 gives `stat_used.16384`.
		return StatList.statMap.containsKey(name + "." + item.id);
	}

	private static Stat stat(String name, Item item) {
		return StatList.statMap.get(name + "." + item.id);
	}

	@Test
	public void initBuildsEveryItemIntoItsFieldAndTheTable() {
		int count = 0;
		// Counts only the slots from the end of the block table upward, so the three test items in
		// the block range are not counted.
		for (int i = Block.blocksList.length; i < Item.itemsList.length; i++) {
			if (Item.itemsList[i] != null) {
				count++;
			}
		}
		assertEquals(164, count);
		assertSame(Items.TOOL_SHOVEL_IRON, Item.getItem(16384));
		assertEquals(16536, Items.WAND_MONSTER_SPAWNER.id);
		// 16524 is an empty slot, so the ids are not filled without gaps.
		assertNull(Item.getItem(16524));
		assertEquals(18384, Items.RECORD_13.id);
		// `RECORD_13` at 18384 and `RECORD_DOG` at 18395 lie eleven ids apart.
		assertSame(Items.RECORD_DOG, Item.getItem(18395));
		assertEquals(16486, Items.MAP.id);
		assertEquals("minecraft:item/tool_shovel_stone", Items.TOOL_SHOVEL_STONE.texture);
	}

	@Test
	public void chainedSettersGiveStackSizesContainersDamageAndTags() {
		assertEquals(64, Items.STICK.maxStackSize);
		// Cake, bed, pumpkin pie and the spawner wand stack to 1, and the explosive charge stacks
		// to 16.
		assertEquals(1, Items.FOOD_CAKE.maxStackSize);
		assertEquals(1, Items.BED.maxStackSize);
		assertEquals(16, Items.AMMO_CHARGE_EXPLOSIVE.maxStackSize);
		assertEquals(1, Items.FOOD_PUMPKIN_PIE.maxStackSize);
		assertEquals(1, Items.WAND_MONSTER_SPAWNER.maxStackSize);
		for (Item bucket : new Item[] { Items.BUCKET_WATER, Items.BUCKET_LAVA, Items.BUCKET_MILK, Items.BUCKET_ICECREAM }) {
			assertSame(Items.BUCKET, bucket.containerItem);
		}
		// The steel shears take their durability from the steel tool material.
		assertEquals(ToolMaterial.steel.getDurability(), Items.TOOL_SHEARS_STEEL.getMaxDamage());
		assertTrue(Items.TOOL_FIRESTRIKER_STEEL.isDamagable());
		// The steel firestriker wears out and the iron one does not.
		assertFalse(Items.TOOL_FIRESTRIKER_IRON.isDamagable());
		assertTrue(Items.TOOL_SWORD_STEEL.hasTag(ItemTags.PREVENT_CREATIVE_MINING));
		assertFalse(Items.TOOL_PICKAXE_STEEL.hasTag(ItemTags.PREVENT_CREATIVE_MINING));
		assertTrue(Items.HANDCANNON_LOADED.hasTag(ItemTags.NOT_IN_CREATIVE_MENU));
		assertFalse(Items.HANDCANNON_UNLOADED.hasTag(ItemTags.NOT_IN_CREATIVE_MENU));
	}

	@Test
	public void itemsPastTheBlockTableGetListedUsedStatsAndNoMinedStat() {
		Item shovel = Items.TOOL_SHOVEL_IRON;
		assertTrue(hasStat("stat_picked_up", shovel));
		// The picked-up stat has an empty key, while the used and broken stats carry
		// `stat.useItem` and `stat.breakItem`.
		assertEquals("", stat("stat_picked_up", shovel).key);
		assertEquals("stat.useItem", stat("stat_used", shovel).key);
		assertTrue(StatList.usedItemStats.contains(stat("stat_used", shovel)));
		assertEquals("stat.breakItem", stat("stat_broken", shovel).key);
		// Items past the block table get no mined stat.
		assertFalse(hasStat("stat_mined", shovel));

		assertTrue(StatList.usedItemStats.contains(stat("stat_used", Items.STICK)));
		// The stick cannot be damaged, so it has a used stat but no broken stat.
		assertFalse(hasStat("stat_broken", Items.STICK));
		assertTrue(StatList.usedItemStats.contains(stat("stat_used", Items.RECORD_DOG)));
	}

	@Test
	public void itemsInTheBlockRangeGetMinedStatsOnlyWhenTheirBlockHasStats() {
		assertTrue(hasStat("stat_picked_up", blockItem));
		// An item in the block range has a picked-up stat, but its used stat is not listed among
		// `usedItemStats`.
		assertFalse(StatList.usedItemStats.contains(stat("stat_used", blockItem)));
		assertEquals("stat.mineBlock", stat("stat_mined", blockItem).key);
		assertFalse(hasStat("stat_broken", blockItem));

		assertTrue(hasStat("stat_broken", damageableBlockItem));
		// Being damageable adds a broken stat alongside the mined stat.
		assertTrue(hasStat("stat_mined", damageableBlockItem));

		// A block with stats disabled leaves its item without picked-up, used or mined stats.
		assertFalse(hasStat("stat_picked_up", statlessBlockItem));
		assertFalse(hasStat("stat_used", statlessBlockItem));
		assertFalse(hasStat("stat_mined", statlessBlockItem));
	}
}
