// Stand-in for the game's map item (host): constructed by Items; the maps' data by number (one set for all worlds).
package net.minecraft.core.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.world.World;
import net.minecraft.core.world.saveddata.MapSavedData;

public class MapItem extends Item {
	private static final Map<Integer, MapSavedData> maps = new HashMap<>();

	public MapItem(String key, String texture, int id) {
		super(key, texture, id);
	}

	public static MapSavedData getOrCreateSavedData(int id, int scale, World world) {
		return maps.computeIfAbsent(id, k -> new MapSavedData());
	}
}
