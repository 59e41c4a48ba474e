// Stand-in for the game's keyed registry (host): items under string keys, numbered in the order they came.
package net.minecraft.core.data.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Registry<T> {
	private final Map<String, T> byKey = new HashMap<>();
	private final Map<T, String> keys = new HashMap<>();
	private final List<T> items = new ArrayList<>();

	public <I extends T> I register(String key, I item) {
		byKey.put(key, item);
		keys.put(item, key);
		items.add(item);
		return item;
	}

	public T getItem(String key) {
		return byKey.get(key);
	}

	public String getKey(T item) {
		return keys.get(item);
	}

	public int getNumericIdOfItem(T item) {
		return items.indexOf(item);
	}
}
