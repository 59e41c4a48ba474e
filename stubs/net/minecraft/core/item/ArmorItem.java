// Stand-in for the game's armor piece (host): constructed by Items only.
package net.minecraft.core.item;

import net.minecraft.core.item.material.ArmorMaterial;

public class ArmorItem extends Item {
	public ArmorItem(String key, String texture, int id, ArmorMaterial material, int slot) {
		super(key, texture, id);
	}
}
