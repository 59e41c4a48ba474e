// Stand-in for the game's stitched texture atlas (host): the art is missing, so each icon's cell is a flat colour taken from its key (white for the generic particle), with a darker rim.
package net.minecraft.client.render.texture.stitcher;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.render.texture.Texture;

public class TextureAtlas {
	static final int CELLS = 32, CELL_SIZE = 16;
	private final List<IconCoordinate> icons = new ArrayList<>();
	private Texture texture;
	private int uploaded = -1;

	IconCoordinate add(String key) {
		IconCoordinate icon = new IconCoordinate(key, this, this.icons.size());
		this.icons.add(icon);
		return icon;
	}

	/**
	 * Icons added since the last upload are painted in first.
	 */
	public void bind() {
		if (this.uploaded != this.icons.size()) {
			BufferedImage image = new BufferedImage(CELLS * CELL_SIZE, CELLS * CELL_SIZE, BufferedImage.TYPE_INT_ARGB);
			for (int i = 0; i < this.icons.size(); i++) {
				// The generic particle is tinted by each particle's own colour, so its art is white.
				int rgb = this.icons.get(i).key.equals("minecraft:particle/generic") ? 0xFFFFFFFF : java.awt.Color.HSBtoRGB((this.icons.get(i).key.hashCode() & 0xFFFF) / 65536.0F, 0.55F, 0.85F);
				for (int p = 0; p < CELL_SIZE * CELL_SIZE; p++) {
					int x = p % CELL_SIZE, y = p / CELL_SIZE;
					boolean rim = x == 0 || y == 0 || x == CELL_SIZE - 1 || y == CELL_SIZE - 1;
					image.setRGB(i % CELLS * CELL_SIZE + x, i / CELLS * CELL_SIZE + y, rim ? (rgb >> 1 & 0x7F7F7F) | 0xFF000000 : rgb);
				}
			}
			if (this.texture == null) {
				this.texture = new Texture(image);
			} else {
				this.texture.upload(image);
			}
			this.uploaded = this.icons.size();
		}
		this.texture.bind();
	}

	public int id() {
		this.bind();
		return this.texture.id;
	}
}
