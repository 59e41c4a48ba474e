// Stand-in for the game's ice cream bucket (host): constructed by Items only.
package net.minecraft.core.item;

public class IceCreamBucketItem extends Item {
	public IceCreamBucketItem(String key, String texture, int id, int healAmount, int saturation) {
		super(key, texture, id);
	}
}
