// Stand-in for the game's painting art (host): the type a player's chosen painting is; its size in pixels (16 a block) and its texture key; every art by its key.
package net.minecraft.core.enums;

import java.util.HashMap;
import java.util.Map;

public class ArtType {
	public static final Map<String, ArtType> map = new HashMap<>();
	public static final ArtType Kebab = new ArtType("kebab", 16, 16), Wide = new ArtType("wide", 32, 16), Tall = new ArtType("tall", 16, 32),
		Large = new ArtType("large", 32, 32), Huge = new ArtType("huge", 64, 48);

	public final int sizeX, sizeY;
	public final String texture;

	public ArtType(String key, int sizeX, int sizeY) {
		this.sizeX = sizeX;
		this.sizeY = sizeY;
		this.texture = "minecraft:art/" + key;
		map.put(key, this);
	}
}
