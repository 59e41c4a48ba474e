// Stand-in for the game's fishing rod (host): constructed by Items only.
package net.minecraft.core.item;

public class FishingRodItem extends Item {
	public FishingRodItem(String key, String texture, int id) {
		super(key, texture, id);
	}
}
