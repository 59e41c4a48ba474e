/*
 * Checks the panorama screenshot inside a running client. A screen's first tick records the
 * player's rotation, field of view, window width and immersive mode, takes the panorama, records
 * the same values again, and asks the window to close so that `mc.run` returns. The test then
 * compares the values from before and after, checks that the renderer object is unchanged, and
 * compares the five saved images with each other.
 */
package net.minecraft.client.util.helper;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.render.Renderer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.Display;

/**
 * Runs the client in its flat world in a real window: run under a display (xvfb-run).
 */
public class ScreenshotHelperTest {
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	@Test
	public void aPanoramaIsFourSquareViewsJoinedIntoOneStripAndTheViewIsPutBack() throws Exception {
		Minecraft mc = new Minecraft(this.temp.getRoot());
		// Slot 0 holds the values before the shot, or the exception it threw. Slot 1 holds the
		// values after it, and slot 2 whether `mc.renderer` is still the same object. A thrown
		// exception never equals the string in slot 1, so the first assert fails.
		Object[] seen = new Object[3];
		// On the loop's first tick in the world: the panorama, then the window closes.
		mc.currentScreen = new GuiScreen() {
			@Override
			public void tick() {
				// Only the first tick takes a panorama. Any ticks that run before the close takes
				// effect do nothing.
				if (seen[0] != null) return;
				// The yaw is set before the "before" snapshot, so the panorama's turning must put
				// back exactly 33.
				mc.thePlayer.yRot = 33.0F;
				Renderer renderer = mc.renderer;
				String before = Arrays.asList(mc.thePlayer.yRot, mc.thePlayer.xRot, mc.gameSettings.FoV.value, mc.resolution.width, mc.gameSettings.immersiveMode.value).toString();
				try {
					new ScreenshotHelper(mc).takePanoramaScreenshot();
					seen[0] = before;
				} catch (Exception e) {
					seen[0] = e;
				}
				seen[1] = Arrays.asList(mc.thePlayer.yRot, mc.thePlayer.xRot, mc.gameSettings.FoV.value, mc.resolution.width, mc.gameSettings.immersiveMode.value).toString();
				seen[2] = mc.renderer == renderer;
				// Closing the window ends the loop inside `mc.run`, which is what lets the
				// assertions below run.
				GLFW.glfwSetWindowShouldClose(Display.getWindow(), true);
			}

			@Override
			public boolean pausesGame() {
				return false;
			}
		};
		mc.run("world");
		assertEquals(seen[0], seen[1]);
		assertEquals(true, seen[2]);
		File[] files = new File(this.temp.getRoot(), "screenshots").listFiles();
		// Sorting by name puts `<time>-0.png` to `<time>-3.png` first and `<time>.png` last,
		// because '-' sorts before '.'.
		Arrays.sort(files);
		assertEquals(5, files.length);
		// <time>-0.png to <time>-3.png, then <time>.png.
		BufferedImage strip = ImageIO.read(files[4]);
		assertEquals(4096, strip.getWidth());
		assertEquals(1024, strip.getHeight());
		for (int i = 0; i < 4; i++) {
			assertEquals(files[4].getName().replace(".png", "-" + i + ".png"), files[i].getName());
			BufferedImage view = ImageIO.read(files[i]);
			assertEquals(1024, view.getWidth());
			assertEquals(1024, view.getHeight());
			// View i must match the strip's columns from i * 1024 to i * 1024 + 1023, pixel for
			// pixel. For example, view 2 fills x 2048 to 3071.
			assertArrayEquals(view.getRGB(0, 0, 1024, 1024, null, 0, 1024), strip.getRGB(i * 1024, 0, 1024, 1024, null, 0, 1024));
		}
	}
}
