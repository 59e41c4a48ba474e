// Stand-in for the game's texture registry (host): icons by key, each in the atlas its key's folder names (block, item, particle, else gui).
package net.minecraft.client.render.texture.stitcher;

import java.util.HashMap;
import java.util.Map;

public class TextureRegistry {
	public static final TextureAtlas blockAtlas = new TextureAtlas(), itemAtlas = new TextureAtlas(),
		particleAtlas = new TextureAtlas(), guiAtlas = new TextureAtlas();
	private static final Map<String, IconCoordinate> icons = new HashMap<>();

	public static IconCoordinate getTexture(String key) {
		IconCoordinate icon = icons.get(key);
		if (icon == null) {
			String path = key.substring(key.indexOf(':') + 1);
			TextureAtlas atlas = path.startsWith("block/") ? blockAtlas : path.startsWith("item/") ? itemAtlas
				: path.startsWith("particle/") ? particleAtlas : guiAtlas;
			icon = atlas.add(key);
			icons.put(key, icon);
		}
		return icon;
	}
}
