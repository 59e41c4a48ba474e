// Stand-in for the game's map item model (host): drawn as the flat item model.
package net.minecraft.client.render.item.model;

import net.minecraft.core.item.Item;

public class MapItemModel extends StandardItemModel {
	public MapItemModel(Item item, String namespace) {
		super(item, namespace);
	}
}
