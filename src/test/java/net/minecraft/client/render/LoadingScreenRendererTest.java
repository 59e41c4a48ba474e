/*
 * Drives a LoadingScreenRenderer against a started client whose renderer is swapped for a
 * FallbackRenderer. It checks the tip text the renderer picks and how it reacts once the client's
 * running flag is cleared. Both tests share the static client and the class rule's folder, and the
 * display is destroyed once after them.
 */
package net.minecraft.client.render;

import static org.junit.Assert.*;

import java.lang.reflect.Field;

import net.minecraft.client.Minecraft;
import net.minecraft.client.TestClient;
import net.minecraft.core.MinecraftError;
import net.minecraft.core.net.command.TextFormatting;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.opengl.Display;

// Draws the loading screen in a window: run under a display (xvfb-run).
public class LoadingScreenRendererTest {
	@ClassRule
	public static TemporaryFolder temp = new TemporaryFolder();
	private static Minecraft mc;

	@BeforeClass
	public static void startClient() {
		mc = TestClient.start(temp.getRoot());
		mc.renderer = new FallbackRenderer(mc);
	}

	@AfterClass
	public static void stopClient() {
		Display.destroy();
	}

	@Test
	public void aTipNamesItsKeyAndEachStageDraws() throws Exception {
		LoadingScreenRenderer screen = new LoadingScreenRenderer(mc);
		screen.progressStart("Loading");
		screen.progressStage("Building");
		screen.progressStagePercentage(50);
		// The tip is a private field, so it is read by reflection; it must hold bold formatting
		// and no leftover percent placeholder.
		Field tip = LoadingScreenRenderer.class.getDeclaredField("tip");
		tip.setAccessible(true);
		String text = (String) tip.get(screen);
		assertTrue(text.contains(TextFormatting.BOLD.toString()));
		assertFalse(text.contains("%"));
		screen.progressStop();
	}

	@Test
	public void afterTheClientStopsOnlyATaskThatMayStopGoesOn() {
		LoadingScreenRenderer screen = new LoadingScreenRenderer(mc);
		// With running false, the plain start and stage calls must pass, while the no-abort start
		// and a percentage update must throw MinecraftError.
		mc.running = false;
		try {
			screen.progressStart("Saving");
			screen.progressStage("Chunks");
			try {
				screen.progressStartNoAbort("Saving");
				fail();
			} catch (MinecraftError expected) {
			}
			try {
				screen.progressStagePercentage(10);
				fail();
			} catch (MinecraftError expected) {
			}
		} finally {
			// Restored in finally, so a failed assertion does not leave the shared static client
			// marked as stopped for the other test.
			mc.running = true;
		}
	}
}
