// Stand-in for the game's coal item model (host): drawn as the flat item model.
package net.minecraft.client.render.item.model;

import net.minecraft.core.item.Item;

public class CoalItemModel extends StandardItemModel {
	public CoalItemModel(Item item, String namespace) {
		super(item, namespace);
	}
}
