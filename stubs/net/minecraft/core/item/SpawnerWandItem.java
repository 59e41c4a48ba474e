// Stand-in for the game's monster spawner wand (host): constructed by Items only.
package net.minecraft.core.item;

public class SpawnerWandItem extends Item {
	public SpawnerWandItem(String key, String texture, int id) {
		super(key, texture, id);
	}
}
