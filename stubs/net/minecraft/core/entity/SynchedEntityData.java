// Stand-in for the game's synced entity data (host): numbered values, set on the client or sent by a server as {id, value} rows, which the entities read their state from.
package net.minecraft.core.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SynchedEntityData {
	private final Map<Integer, Object> values = new HashMap<>();

	public void assignValues(List<int[]> rows) {
		for (int[] row : rows) {
			this.values.put(row[0], row[1]);
		}
	}

	public void set(int id, Object value) {
		this.values.put(id, value);
	}

	public int getInt(int id) {
		return ((Number) this.values.getOrDefault(id, 0)).intValue();
	}

	public byte getByte(int id) {
		return ((Number) this.values.getOrDefault(id, 0)).byteValue();
	}

	public String getString(int id) {
		return (String) this.values.getOrDefault(id, "");
	}
}
