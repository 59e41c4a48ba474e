/*
 * Checks that ItemModelDispatcher gives each item a model and that the models pick their icons
 * from the stack and, for the fishing rod, from the player holding it. Items are initialised once
 * before the class, and the dispatcher singleton is shared by both tests. Icons are compared by
 * their full key, with a null icon reported as null.
 */
package net.minecraft.client.render.item.model;

import static org.junit.Assert.*;

import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;
import net.minecraft.core.util.helper.DyeColor;

import org.junit.BeforeClass;
import org.junit.Test;

public class ItemModelDispatcherTest {
	@BeforeClass
	public static void items() {
		// The models are keyed by the items, so these must exist before the dispatcher is first used.
		if (Items.TOOL_SHOVEL_IRON == null) {
			Items.init();
		}
	}

	private static String icon(ItemStack stack, Entity holder) {
		IconCoordinate icon = ItemModelDispatcher.getInstance().getDispatch(stack).getIcon(holder, stack);
		return icon == null ? null : icon.key;
	}

	@Test
	public void itemModelsChooseTheirIconsFromTheStack() {
		ItemStack label = new ItemStack(Items.LABEL);
		assertTrue(ItemModelDispatcher.getInstance().getDispatch(label) instanceof LabelItemModel);
		assertEquals("minecraft:item/label", icon(label, null));
		// setCustomName's return value is passed on as the stack; once named, the label shows the
		// written icon.
		assertEquals("minecraft:item/label_written", icon(label.setCustomName("Named"), null));

		ItemStack quiver = new ItemStack(Items.ARMOR_QUIVER);
		assertEquals("minecraft:item/armor_quiver", icon(quiver, null));
		// A quiver at its maximum damage shows as empty.
		assertEquals("minecraft:item/armor_quiver_empty", icon(new ItemStack(Items.ARMOR_QUIVER, 1, Items.ARMOR_QUIVER.getMaxDamage()), null));

		for (DyeColor color : DyeColor.itemOrderedColors()) {
			assertEquals("minecraft:item/door_" + color.colorID, icon(new ItemStack(Items.DOOR_OAK_PAINTED, 1, color.itemMeta), null));
		}
		// Door metadata 17 shows the same icon as 1.
		assertEquals(icon(new ItemStack(Items.DOOR_OAK_PAINTED, 1, 1), null), icon(new ItemStack(Items.DOOR_OAK_PAINTED, 1, 17), null));

		// The cast rod shows only for the very stack a player holds while its bobber is out.
		Player player = new Player(null);
		ItemStack rod = new ItemStack(Items.TOOL_FISHINGROD);
		player.inventory.mainInventory[0] = rod;
		assertEquals("minecraft:item/tool_fishingrod", icon(rod, player));
		player.bobberEntity = new Entity(null);
		// Once the player has a bobber, the rod in main slot 0 shows as cast; another rod stack,
		// or no holder at all, stays plain.
		assertEquals("minecraft:item/tool_fishingrod_cast", icon(rod, player));
		assertEquals("minecraft:item/tool_fishingrod", icon(new ItemStack(Items.TOOL_FISHINGROD), player));
		assertEquals("minecraft:item/tool_fishingrod", icon(rod, null));

		// An empty hand draws nothing.
		assertSame(ItemModelDispatcher.emptyModel, ItemModelDispatcher.getInstance().getDispatch((ItemStack) null));
		assertTrue(ItemModelDispatcher.emptyModel instanceof ItemModelNone);
		assertNull(ItemModelDispatcher.emptyModel.getIcon(null, null));
	}

	@Test
	public void everyItemHasItsModelAndBlockItemsDrawTheirBlocks() {
		// Every registered item from id 16384 to the end of the list must get a model other than
		// the empty one; the item's key is the failure message.
		for (int id = 16384; id < Item.itemsList.length; id++) {
			if (Item.itemsList[id] != null) {
				assertNotSame(Item.itemsList[id].getKey(), ItemModelDispatcher.emptyModel, ItemModelDispatcher.getInstance().getDispatch(Item.itemsList[id]));
			}
		}
		// A stack made from a block id with red's block metadata gets a block model, and its icon
		// is the block texture.
		ItemStack planks = new ItemStack(Blocks.PLANKS_OAK_PAINTED.id, 1, DyeColor.RED.blockMeta);
		assertTrue(ItemModelDispatcher.getInstance().getDispatch(planks) instanceof BlockItemModel);
		assertEquals("minecraft:block/planks_oak_painted_red", icon(planks, null));
		assertTrue(ItemModelDispatcher.getInstance().getDispatch(Blocks.GLOWSTONE.asItem()) instanceof BlockItemModel);
	}
}
