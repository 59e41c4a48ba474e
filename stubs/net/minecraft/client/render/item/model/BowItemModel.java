// Stand-in for the game's bow item model (host): drawn as the flat item model.
package net.minecraft.client.render.item.model;

import net.minecraft.core.item.Item;

public class BowItemModel extends StandardItemModel {
	public BowItemModel(Item item, String namespace) {
		super(item, namespace);
	}
}
