// Stand-in for the game's screen size (host): the window in pixels and in GUI units at the largest scale that fits 320x240.
package net.minecraft.client.render;

public class Resolution {
	public int width;
	public int height;
	public int scale;
	public int scaledWidth;
	public int scaledHeight;
	public double scaledWidthExact;
	public double scaledHeightExact;

	public void update(int width, int height) {
		this.width = width;
		this.height = height;
		this.scale = 1;
		while (width / (this.scale + 1) >= 320 && height / (this.scale + 1) >= 240) {
			this.scale++;
		}
		this.scaledWidthExact = width / (double) this.scale;
		this.scaledHeightExact = height / (double) this.scale;
		this.scaledWidth = (int) Math.ceil(this.scaledWidthExact);
		this.scaledHeight = (int) Math.ceil(this.scaledHeightExact);
	}
}
