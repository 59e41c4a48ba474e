// Stand-in for the game's shears (host): an item that lasts as many uses as its material.
package net.minecraft.core.item;

import net.minecraft.core.item.material.ToolMaterial;

public class ToolShearsItem extends Item {
	public ToolShearsItem(String key, String texture, int id, ToolMaterial material) {
		super(key, texture, id);
		setMaxDamage(material.getDurability());
	}
}
