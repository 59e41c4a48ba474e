// Stand-in for the game's painting art (host): every art type in order; the type a player's chosen painting is; its key, its size in pixels (16 a block) and its texture key.
package net.minecraft.core.enums;

import java.util.ArrayList;
import java.util.List;

public class ArtType {
	public static final List<ArtType> values = new ArrayList<>();
	public static final ArtType Kebab = new ArtType("kebab", 16, 16), Wide = new ArtType("wide", 32, 16), Tall = new ArtType("tall", 16, 32),
		Large = new ArtType("large", 32, 32), Huge = new ArtType("huge", 64, 48);

	public final String key;
	public final int sizeX, sizeY;
	public final String texture;

	public ArtType(String key, int sizeX, int sizeY) {
		this.key = key;
		values.add(this);
		this.sizeX = sizeX;
		this.sizeY = sizeY;
		this.texture = "minecraft:art/" + key;
	}
}
