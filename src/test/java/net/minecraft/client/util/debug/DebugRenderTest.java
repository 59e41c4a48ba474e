package net.minecraft.client.util.debug;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.TestClient;
import net.minecraft.client.render.FontRenderer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

/**
 * Draws into a real window: run under a display (xvfb-run).
 */
public class DebugRenderTest {
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();
	private final List<String> lines = new ArrayList<>();

	@After
	public void closeWindow() {
		Display.destroy();
	}

	/**
	 * The overlay's lines after a frame of the loop's sections; the highlighted one ends in *.
	 */
	private List<String> frame(FontRenderer fontRenderer) {
		Debug.start("tick");
		Debug.end();
		Debug.start("render");
		Debug.start("world");
		Debug.end();
		Debug.start("gui");
		Debug.end();
		Debug.end();
		Debug.frame();
		this.lines.clear();
		DebugRender.render(fontRenderer);
		return this.lines;
	}

	@Test
	public void theArrowKeysWalkTheProfilerTreeTheOverlayShows() {
		Minecraft mc = TestClient.start(this.temp.getRoot());
		FontRenderer fontRenderer = new FontRenderer(mc, mc.gameSettings, "/font/default.png", mc.renderEngine) {
			@Override
			public void drawString(String text, int x, int y, int color) {
				lines.add(color == 0xFF00FFFF ? text + "*" : text);
			}
		};
		Debug.frame();
		assertTrue(this.frame(fontRenderer).containsAll(Arrays.asList("frame: ", "0: tick*", "1: render")));
		assertTrue(DebugRender.keyPressed(Keyboard.KEY_DOWN));
		assertTrue(DebugRender.keyPressed(Keyboard.KEY_RIGHT));
		assertTrue(this.frame(fontRenderer).containsAll(Arrays.asList("render: ", "0: world*", "1: gui")));
		// Up from the first wraps to the last; left goes back up with the node left highlighted.
		DebugRender.keyPressed(Keyboard.KEY_UP);
		assertTrue(this.frame(fontRenderer).contains("1: gui*"));
		DebugRender.keyPressed(Keyboard.KEY_LEFT);
		assertTrue(this.frame(fontRenderer).containsAll(Arrays.asList("frame: ", "1: render*")));
		assertFalse(DebugRender.keyPressed(Keyboard.KEY_A));
	}
}
