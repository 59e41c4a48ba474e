package net.minecraft.client;

import static org.junit.Assert.*;

import net.minecraft.client.gui.GuiMainMenu;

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
		Throwable[] failure = new Throwable[1];
		Thread client = new Thread(() -> {
			try {
				mc.run("title");
			} catch (Throwable t) {
				failure[0] = t;
			}
		});
		client.start();
		for (int i = 0; i < 200 && client.isAlive() && !(mc.currentScreen instanceof GuiMainMenu); i++) {
			Thread.sleep(100);
		}
		assertNull(failure[0]);
		assertTrue(mc.currentScreen instanceof GuiMainMenu);
		assertTrue(mc.fontRenderer.getStringWidth("Title Screen") > mc.fontRenderer.getStringWidth("Title"));
		Thread.sleep(300);
		assertTrue(client.isAlive());
		GLFW.glfwSetWindowShouldClose(Display.getWindow(), true);
		client.join(10000);
		assertFalse(client.isAlive());
		assertNull(failure[0]);
	}
}
