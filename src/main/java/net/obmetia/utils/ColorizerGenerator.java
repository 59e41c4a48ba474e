/*
 * Opens a 257 by 257 window and redraws two colour-blended triangles every frame until it is
 * closed, showing how four fixed colours mix. Each vertex gets one colour, and OpenGL blends
 * between them across the triangle.
 */
package net.obmetia.utils;

import net.minecraft.core.util.helper.Color;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.PixelFormat;

import static org.lwjgl.opengl.GL11.*;

public class ColorizerGenerator {
	/**
	 * Maps a 0–255 channel to 0–1, so 255 gives 1.0.
	 */
	private static float getFloatColor(int color) {
		return color / 255f;
	}

	static int colorColdI = 8765086;
	static int colorMidI = 8571247;
	static int colorTemperateI = 4972086;
	static int colorDryI = 9224263;
	static Color colorCold = new Color().setARGB(colorColdI);
	static Color colorMid = new Color().setARGB(colorMidI);
	static Color colorTemperate = new Color().setARGB(colorTemperateI);
	static Color colorDry = new Color().setARGB(colorDryI);
	private static void drawVertex(Color color) {
		glColor3d(getFloatColor(color.getRed()), getFloatColor(color.getGreen()), getFloatColor(color.getBlue()));
	}

	public static void main(String[] args) throws Exception {
		//Initialization code OpenGL
		Display.setDisplayMode(new DisplayMode(257, 257));
		Display.setTitle("Gradient");
		Display.create(new PixelFormat());
		Display.setVSyncEnabled(true);

		while (!Display.isCloseRequested()) {

			//Clear the screen
			glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
			glClear(GL_COLOR_BUFFER_BIT);

			//Reset transform
			glLoadIdentity();

			//Set the camera
			glOrtho(0.0, 1.0, 0.0, 1.0, -1.0, 1.0);
			System.out.println(colorCold.getRed());
			// glOrtho maps the unit square to the window; both triangles share the dry corner
			// (0,0) and the centre, one running up the left edge to temperate, the other along the
			// bottom edge to cold.
			glBegin(GL_TRIANGLES);
			drawVertex(colorDry);
			glVertex2d(0.0, 0.0);
			drawVertex(colorTemperate);
			glVertex2d(0.0, 1.0);
			drawVertex(colorMid);
			glVertex2d(0.5, 0.5);
			drawVertex(colorDry);
			glVertex2d(0.0, 0.0);
			drawVertex(colorMid);
			glVertex2d(0.5, 0.5);
			drawVertex(colorCold);
			glVertex2d(1.0, 0.0);
			glEnd();

			Display.update();
		}
		Display.destroy();
	}
}
