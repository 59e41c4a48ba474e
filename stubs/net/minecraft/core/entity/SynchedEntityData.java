// Stand-in for the game's synced entity data (host): numbered values a server sends, as {id, value} rows.
package net.minecraft.core.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SynchedEntityData {
	private final Map<Integer, Integer> values = new HashMap<>();

	public void assignValues(List<int[]> rows) {
		for (int[] row : rows) {
			this.values.put(row[0], row[1]);
		}
	}

	public int getInt(int id) {
		return this.values.getOrDefault(id, 0);
	}
}
