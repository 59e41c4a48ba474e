// Stand-in for the game's synced entity data (host): values by number, which the entities read their state from.
package net.minecraft.core.entity;

import java.util.HashMap;
import java.util.Map;

public class SynchedEntityData {
	private final Map<Integer, Object> values = new HashMap<>();

	public void set(int id, Object value) {
		this.values.put(id, value);
	}

	public byte getByte(int id) {
		return ((Number) this.values.getOrDefault(id, 0)).byteValue();
	}

	public String getString(int id) {
		return (String) this.values.getOrDefault(id, "");
	}
}
