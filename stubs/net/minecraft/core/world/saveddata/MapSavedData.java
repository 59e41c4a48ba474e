// Stand-in for the game's map data (host): a map's scale and its colours, as a server sends them.
package net.minecraft.core.world.saveddata;

public class MapSavedData {
	public final int scale;
	public byte[] colors = new byte[128 * 128];

	public MapSavedData(int scale) {
		this.scale = scale;
	}

	public void setColors(byte[] colors) {
		this.colors = colors;
	}
}
