// Stand-in for the game's dye item model (host): drawn as the flat item model.
package net.minecraft.client.render.item.model;

import net.minecraft.core.item.Item;

public class DyeItemModel extends StandardItemModel {
	public DyeItemModel(Item item) {
		super(item, null);
	}
}
