// Stand-in for the game's empty bucket (host): constructed by Items only.
package net.minecraft.core.item;

public class EmptyBucketItem extends Item {
	public EmptyBucketItem(String key, String texture, int id) {
		super(key, texture, id);
	}
}
