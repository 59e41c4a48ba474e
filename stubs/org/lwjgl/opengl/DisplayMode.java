// Stand-in for LWJGL 2's DisplayMode (no served package has it): a window size for Display, or a monitor's size and refresh rate.
package org.lwjgl.opengl;

public class DisplayMode {
	private final int width, height, frequency;

	public DisplayMode(int width, int height) {
		this(width, height, 0);
	}

	DisplayMode(int width, int height, int frequency) {
		this.width = width;
		this.height = height;
		this.frequency = frequency;
	}

	public int getFrequency() {
		return frequency;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
