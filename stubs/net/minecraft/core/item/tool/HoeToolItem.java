// Stand-in for the game's hoe (host): an item that lasts as many uses as its material.
package net.minecraft.core.item.tool;

import net.minecraft.core.item.Item;
import net.minecraft.core.item.material.ToolMaterial;

public class HoeToolItem extends Item {
	public HoeToolItem(String key, String texture, int id, ToolMaterial material) {
		super(key, texture, id);
		setMaxDamage(material.getDurability());
	}
}
