// Stand-in for the game's armor materials (host): each named by its identifier.
package net.minecraft.core.item.material;

import net.minecraft.core.util.collection.NamespaceID;

public class ArmorMaterial {
	public static final ArmorMaterial LEATHER = new ArmorMaterial("leather"), CHAINMAIL = new ArmorMaterial("chainmail"), IRON = new ArmorMaterial("iron"),
		DIAMOND = new ArmorMaterial("diamond"), GOLD = new ArmorMaterial("gold"), STEEL = new ArmorMaterial("steel");

	public final NamespaceID identifier;

	private ArmorMaterial(String id) {
		this.identifier = new NamespaceID(id);
	}
}
