// Stand-in for the game's pickaxe (host): an item that lasts as many uses as its material.
package net.minecraft.core.item.tool;

import net.minecraft.core.item.Item;
import net.minecraft.core.item.material.ToolMaterial;

public class PickaxeToolItem extends Item {
	public PickaxeToolItem(String key, String texture, int id, ToolMaterial material) {
		super(key, texture, id);
		setMaxDamage(material.getDurability());
	}
}
