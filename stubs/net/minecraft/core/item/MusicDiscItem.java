// Stand-in for the game's music disc (host): constructed by Items only.
package net.minecraft.core.item;

public class MusicDiscItem extends Item {
	public MusicDiscItem(String key, String texture, int id, String recordName, String author) {
		super(key, texture, id);
	}
}
