// Stand-in for the game's icon in a texture atlas (host): one 16x16 cell of its atlas, as texture coordinates.
package net.minecraft.client.render.texture.stitcher;

public class IconCoordinate {
	public final String key;
	public final TextureAtlas parentAtlas;
	private final double uMin, vMin, size;

	public IconCoordinate(String key, TextureAtlas parentAtlas, int cell) {
		this.key = key;
		this.parentAtlas = parentAtlas;
		this.size = 1.0 / TextureAtlas.CELLS;
		this.uMin = cell % TextureAtlas.CELLS * this.size;
		this.vMin = cell / TextureAtlas.CELLS * this.size;
	}

	public double getIconUMin() {
		return this.uMin;
	}

	public double getIconUMax() {
		return this.uMin + this.size;
	}

	public double getIconVMin() {
		return this.vMin;
	}

	public double getIconVMax() {
		return this.vMin + this.size;
	}

	/**
	 * A fraction (0 to 1) of the icon's width, as a texture coordinate.
	 */
	public double getSubIconU(double fraction) {
		return this.uMin + this.size * fraction;
	}

	public double getSubIconV(double fraction) {
		return this.vMin + this.size * fraction;
	}
}
