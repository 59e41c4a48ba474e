// Stand-in for the game's armor piece (host): its slot (0 helmet to 3 boots) and the protection it gives.
package net.minecraft.core.item;

import net.minecraft.core.item.material.ArmorMaterial;

public class ArmorItem extends Item {
	private final int armorSlot;

	public ArmorItem(String key, String texture, int id, ArmorMaterial material, int slot) {
		super(key, texture, id);
		this.armorSlot = slot;
	}

	/**
	 * Helmet 3, chestplate 8, leggings 6, boots 3: a full set gives 20, whatever its material.
	 */
	public int getProtection() {
		return new int[] {3, 8, 6, 3}[this.armorSlot];
	}
}
