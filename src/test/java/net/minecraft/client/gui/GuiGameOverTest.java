/*
 * Drives the game over screen without a window: dyingPlayer builds a bare client with a screen
 * size, a session and a player of the given game mode and kills it, and the tests rely on that
 * death to open the screen, then click its buttons at their centres. The last test runs the full
 * loop in a real window instead and checks the out of memory screen from a capture of its pixels.
 */
package net.minecraft.client.gui;

import static org.junit.Assert.*;

import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.image.BufferedImage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Session;
import net.minecraft.client.entity.player.LocalPlayer;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.player.gamemode.Gamemode;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

public class GuiGameOverTest {
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private Minecraft dyingPlayer(Session session, Gamemode gamemode) {
		Minecraft mc = new Minecraft(this.temp.getRoot());
		// The resolution gives the screen a size to lay its buttons out in.
		mc.resolution.update(854, 480);
		mc.session = session;
		mc.thePlayer = new LocalPlayer(mc, null, session, 0);
		mc.thePlayer.gamemode = gamemode;
		mc.thePlayer.onDeath();
		return mc;
	}

	private static void click(Minecraft mc, GuiButton button) {
		// Press then release at the button's centre; the null check is needed because the press
		// may already have closed the screen.
		mc.currentScreen.mouseClicked(button.xPosition + button.width / 2, button.yPosition + button.height / 2, 0);
		if (mc.currentScreen != null) mc.currentScreen.mouseMovedOrButtonReleased(0, 0, 0);
	}

	@Test
	public void respawnButtonRespawnsAndClosesTheScreen() {
		// No session and survival mode: a plain respawn.
		Minecraft mc = this.dyingPlayer(null, Gamemode.survival);
		LocalPlayer dead = mc.thePlayer;
		GuiScreen screen = mc.currentScreen;
		assertTrue(screen instanceof GuiGameOver);
		assertFalse(screen.pausesGame());
		assertEquals(I18n.getInstance().translateKey("gui.game_over.button.respawn"), screen.controlList.get(0).displayString);
		// Keys do not close it.
		screen.keyTyped((char) 27, Keyboard.KEY_ESCAPE, 0, 0);
		assertSame(screen, mc.currentScreen);
		// Without a session the title-screen button does nothing.
		click(mc, screen.controlList.get(1));
		assertSame(screen, mc.currentScreen);
		assertSame(dead, mc.thePlayer);

		// Respawning closes the screen and puts a new player object in place of the dead one.
		click(mc, screen.controlList.get(0));
		assertNull(mc.currentScreen);
		assertNotNull(mc.thePlayer);
		assertNotSame(dead, mc.thePlayer);
	}

	@Test
	public void titleScreenButtonDropsTheWorld() {
		// With a session in hardcore mode the first button offers a spectator respawn instead.
		Minecraft mc = this.dyingPlayer(new Session("Alex", "-"), Gamemode.hardcore);
		GuiScreen screen = mc.currentScreen;
		assertEquals(I18n.getInstance().translateKey("gui.game_over.button.respawn.spectator"), screen.controlList.get(0).displayString);
		// A click beside the buttons does nothing.
		screen.mouseClicked(2, 2, 0);
		assertSame(screen, mc.currentScreen);
		// With a session the title-screen button leaves the world: menu shown, player and world
		// both cleared.
		click(mc, screen.controlList.get(1));
		assertTrue(mc.currentScreen instanceof GuiMainMenu);
		assertNull(mc.thePlayer);
		assertNull(mc.theWorld);
	}

	/**
	 * The client's first tick runs out of memory and its loop opens the screen. Opens a real window: run under a display (xvfb-run).
	 */
	@Test
	public void outOfMemoryScreenDrawsItsTextAfterTheErrorAndIgnoresKeys() throws Exception {
		Minecraft mc = new Minecraft(this.temp.getRoot());
		// No failure is captured here; a loop that dies shows up only as the screen never
		// appearing.
		Thread client = new Thread(() -> mc.run("outofmemory"));
		client.start();
		try {
			// Up to 200 waits of 100 ms with no liveness check, so a crash costs the full 20
			// seconds before the assertion fails.
			for (int i = 0; i < 200 && !(mc.currentScreen instanceof GuiOutOfMemory); i++) {
				Thread.sleep(100);
			}
			GuiScreen screen = mc.currentScreen;
			assertTrue(screen instanceof GuiOutOfMemory);
			screen.keyTyped((char) 27, Keyboard.KEY_ESCAPE, 0, 0);
			assertSame(screen, mc.currentScreen);
			// Half a second of frames before the capture.
			Thread.sleep(500);
			int[] x = new int[1], y = new int[1];
			GLFW.glfwGetWindowPos(Display.getWindow(), x, y);
			int width = Display.getWidth(), height = Display.getHeight();
			// Robot copies this region of the desktop, so the window must be on screen and not
			// covered for the pixels to be its own.
			BufferedImage shot = new Robot().createScreenCapture(new Rectangle(x[0], y[0], width, height));
			// Over a background no brighter than 0x303848: the white title in the top fifth, the grey body below it.
			int title = 0, body = 0;
			for (int py = 0; py < height; py++) {
				for (int px = 0; px < width; px++) {
					// Bits 16 to 23 of the ARGB value are red; on a background whose red is at
					// most 0x30, 0xF0 marks white text and 0x80 marks grey text.
					int red = shot.getRGB(px, py) >> 16 & 255;
					// The top fifth of a 480-pixel window is rows 0 to 95.
					if (py < height / 5 && red >= 0xF0) title++;
					if (py >= height / 5 && red >= 0x80) body++;
				}
			}
			assertTrue(title > 0);
			assertTrue(body > 0);
		} finally {
			// Flags the window to close even when an assertion fails, so the loop ends.
			GLFW.glfwSetWindowShouldClose(Display.getWindow(), true);
			client.join(10000);
		}
		assertFalse(client.isAlive());
	}
}
