/*
 * Runs the whole client loop on a thread of its own, polls the client's public fields from the
 * test thread until the expected screen or HUD appears, then flags the window to close and waits
 * for the loop to end. Anything the loop throws is caught into a one-element array so the test
 * thread can assert on it afterwards.
 */
package net.minecraft.client;

import static org.junit.Assert.*;

import net.minecraft.client.gui.GuiIngameDoom;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.world.generate.chunk.ChunkGenerator;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.Display;

/**
 * Opens a real window: run under a display (xvfb-run).
 */
public class MinecraftTest {
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	@Test
	public void clientStartsOnTheTitleScreenAndEndsWhenItsWindowCloses() throws Exception {
		Minecraft mc = new Minecraft(this.temp.getRoot());
		// An array because the lambda may only capture effectively final locals, yet it must hand
		// a value back.
		Throwable[] failure = new Throwable[1];
		Thread client = new Thread(() -> {
			try {
				mc.run("title");
			} catch (Throwable t) {
				failure[0] = t;
			}
		});
		client.start();
		// At most 200 polls of 100 ms, about 20 seconds; a dead thread ends the wait early, so a
		// crash shows up as failure[0] rather than as a timeout.
		for (int i = 0; i < 200 && client.isAlive() && !(mc.currentScreen instanceof GuiMainMenu); i++) {
			Thread.sleep(100);
		}
		assertNull(failure[0]);
		assertTrue(mc.currentScreen instanceof GuiMainMenu);
		// A loaded font must measure the longer string wider; glyphs of zero width would fail
		// this.
		assertTrue(mc.fontRenderer.getStringWidth("Title Screen") > mc.fontRenderer.getStringWidth("Title"));
		// The loop must still be running a little after the menu opens, not have ended right after
		// showing it.
		Thread.sleep(300);
		assertTrue(client.isAlive());
		// Flagging the GLFW window to close is what ends run; the join allows it 10 seconds.
		GLFW.glfwSetWindowShouldClose(Display.getWindow(), true);
		client.join(10000);
		assertFalse(client.isAlive());
		assertNull(failure[0]);
	}

	@Test
	public void clientEntersTheFlatWorldWithTheDoomHudAndDrawsIt() throws Exception {
		// Set before the client is built and cleared in finally, so other tests in the same JVM
		// get the usual HUD.
		System.setProperty("client.hud", "doom");
		Minecraft mc = new Minecraft(this.temp.getRoot());
		Throwable[] failure = new Throwable[1];
		Thread client = new Thread(() -> {
			try {
				mc.run("world");
			} catch (Throwable t) {
				failure[0] = t;
			}
		});
		try {
			client.start();
			for (int i = 0; i < 200 && client.isAlive() && !(mc.ingameGUI instanceof GuiIngameDoom); i++) {
				Thread.sleep(100);
			}
			// Gives the loop a second of frames in the world before the assertions.
			Thread.sleep(1000);
			assertNull(failure[0]);
			assertTrue(client.isAlive());
			assertNull(mc.currentScreen);
			assertTrue(mc.ingameGUI instanceof GuiIngameDoom);
			// On the ground, facing the row of blocks the client's own models draw.
			assertEquals(ChunkGenerator.GROUND, mc.thePlayer.y, 0.01);
			assertEquals(Blocks.RAIL.id, mc.theWorld.getBlockId(7, ChunkGenerator.GROUND, 6));
			assertEquals(6, mc.theWorld.getBlockMetadata(7, ChunkGenerator.GROUND, 6));
			assertEquals(Blocks.PORTAL_NETHER.id, mc.theWorld.getBlockId(11, ChunkGenerator.GROUND + 1, 14));
		} finally {
			System.clearProperty("client.hud");
			// Runs even when an assertion fails, so the client thread never outlives the test.
			GLFW.glfwSetWindowShouldClose(Display.getWindow(), true);
			client.join(10000);
		}
		assertFalse(client.isAlive());
		assertNull(failure[0]);
	}
}
