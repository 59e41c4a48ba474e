// Stand-in for the game's painting art (host): every art type in order, each with its key, title, artist, size in pixels (16 a block) and texture key; every art by its key too.
package net.minecraft.core.enums;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ArtType {
	public static final List<ArtType> values = new ArrayList<>();
	public static final Map<String, ArtType> map = new HashMap<>();
	public static final ArtType Kebab = new ArtType("kebab", "Kebab", "J. Placeholder", 16, 16), Dusk = new ArtType("dusk", "Dusk", "M. Stand", 16, 16),
		Wide = new ArtType("wide", "Wide Fields", "J. Placeholder", 32, 16), Harbour = new ArtType("harbour", "Harbour", "R. Blank", 32, 16),
		Tall = new ArtType("tall", "Tall Tree", "M. Stand", 16, 32), Large = new ArtType("large", "Large Hall", "R. Blank", 32, 32),
		Orchard = new ArtType("orchard", "Orchard", "J. Placeholder", 64, 32), Huge = new ArtType("huge", "Huge Mountain", "M. Stand", 64, 48);

	public final String key, title, artist;
	public final int sizeX, sizeY;
	public final String texture;

	public ArtType(String key, String title, String artist, int sizeX, int sizeY) {
		this.key = key;
		this.title = title;
		this.artist = artist;
		this.sizeX = sizeX;
		this.sizeY = sizeY;
		this.texture = "minecraft:art/" + key;
		map.put(key, this);
		values.add(this);
	}

	/**
	 * The art after this one; after the last, the first.
	 */
	public static ArtType getNext(ArtType art) {
		return values.get((values.indexOf(art) + 1) % values.size());
	}

	public static ArtType getPrevious(ArtType art) {
		return values.get((values.indexOf(art) + values.size() - 1) % values.size());
	}
}
