// Stand-in for the game's Color helper (host): one ARGB colour split into 0-255 channels.
package net.minecraft.core.util.helper;

public class Color {
	private int argb;

	public Color setARGB(int argb) {
		this.argb = argb;
		return this;
	}

	public int getRed() {
		return argb >> 16 & 0xFF;
	}

	public int getGreen() {
		return argb >> 8 & 0xFF;
	}

	public int getBlue() {
		return argb & 0xFF;
	}

	public int getAlpha() {
		return argb >>> 24;
	}

	public int getARGB() {
		return argb;
	}
}
