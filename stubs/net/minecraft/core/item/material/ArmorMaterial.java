// Stand-in for the game's armor materials (host).
package net.minecraft.core.item.material;

public class ArmorMaterial {
	public static final ArmorMaterial LEATHER = new ArmorMaterial(), CHAINMAIL = new ArmorMaterial(), IRON = new ArmorMaterial(),
		DIAMOND = new ArmorMaterial(), GOLD = new ArmorMaterial(), STEEL = new ArmorMaterial();
}
