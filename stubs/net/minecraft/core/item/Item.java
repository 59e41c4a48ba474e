// Stand-in for the game's item base (host): the item table by id, key, texture, stack size, durability, container and tags; its use in the air and on a block.
package net.minecraft.core.item;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.core.achievement.stat.Stat;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.item.tag.ItemTags;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;

public class Item {
	public static final Item[] itemsList = new Item[32768];

	public final int id;
	protected final String key;
	public final String texture;
	protected int maxStackSize = 64;
	protected int maxDamage;
	protected Item containerItem;
	private final Set<ItemTags> tags = EnumSet.noneOf(ItemTags.class);

	public Item(String key, String texture, int id) {
		this.key = "item." + key;
		this.texture = texture;
		this.id = id;
		itemsList[id] = this;
	}

	public static Item getItem(int id) {
		return itemsList[id];
	}

	public ItemStack getDefaultStack() {
		return new ItemStack(this);
	}

	public String getKey() {
		return key;
	}

	public Item setMaxStackSize(int size) {
		maxStackSize = size;
		return this;
	}

	public Item setMaxDamage(int damage) {
		maxDamage = damage;
		return this;
	}

	public int getMaxDamage() {
		return maxDamage;
	}

	public boolean isDamagable() {
		return maxDamage > 0;
	}

	public Item setContainerItem(Item item) {
		containerItem = item;
		return this;
	}

	public Item withTags(ItemTags... tags) {
		for (ItemTags tag : tags) {
			this.tags.add(tag);
		}
		return this;
	}

	public boolean hasTag(ItemTags tag) {
		return tags.contains(tag);
	}

	/**
	 * Used in the air: an item with no use of its own gives its stack back as it was.
	 */
	public ItemStack onUseItemRightClick(ItemStack stack, World world, Player player) {
		return stack;
	}

	/**
	 * Used on a block: false when nothing happens.
	 */
	public boolean onUseItemOnBlock(ItemStack stack, Player player, World world, int x, int y, int z, Side side, double xPlaced, double yPlaced) {
		return false;
	}

	// The stat's id joins the stat name and this item's id, e.g. "stat_used.16384".
	public Stat createStat(String name, String key) {
		return new Stat(name + "." + id, key);
	}
}
