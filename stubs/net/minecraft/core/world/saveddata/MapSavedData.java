// Stand-in for the game's map data (host): a map's colours, as a server sends them.
package net.minecraft.core.world.saveddata;

public class MapSavedData {
	public byte[] colors = new byte[128 * 128];

	public void setColors(byte[] colors) {
		this.colors = colors;
	}
}
