package net.minecraft.client.gui;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Session;
import net.minecraft.client.entity.player.LocalPlayer;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.player.gamemode.Gamemode;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.input.Keyboard;

public class GuiGameOverTest {
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private Minecraft dyingPlayer(Session session, Gamemode gamemode) {
		Minecraft mc = new Minecraft(this.temp.getRoot());
		mc.resolution.update(854, 480);
		mc.session = session;
		mc.thePlayer = new LocalPlayer(mc, null, session, 0);
		mc.thePlayer.gamemode = gamemode;
		mc.thePlayer.onDeath();
		return mc;
	}

	private static void click(Minecraft mc, GuiButton button) {
		mc.currentScreen.mouseClicked(button.xPosition + button.width / 2, button.yPosition + button.height / 2, 0);
		if (mc.currentScreen != null) mc.currentScreen.mouseMovedOrButtonReleased(0, 0, 0);
	}

	@Test
	public void respawnButtonRespawnsAndClosesTheScreen() {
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

		click(mc, screen.controlList.get(0));
		assertNull(mc.currentScreen);
		assertNotNull(mc.thePlayer);
		assertNotSame(dead, mc.thePlayer);
	}

	@Test
	public void titleScreenButtonDropsTheWorld() {
		Minecraft mc = this.dyingPlayer(new Session("Alex", "-"), Gamemode.hardcore);
		GuiScreen screen = mc.currentScreen;
		assertEquals(I18n.getInstance().translateKey("gui.game_over.button.respawn.spectator"), screen.controlList.get(0).displayString);
		// A click beside the buttons does nothing.
		screen.mouseClicked(2, 2, 0);
		assertSame(screen, mc.currentScreen);
		click(mc, screen.controlList.get(1));
		assertTrue(mc.currentScreen instanceof GuiMainMenu);
		assertNull(mc.thePlayer);
		assertNull(mc.theWorld);
	}

	@Test
	public void outOfMemoryScreenIgnoresKeys() {
		Minecraft mc = this.dyingPlayer(null, Gamemode.survival);
		mc.displayGuiScreen(new GuiOutOfMemory());
		GuiScreen screen = mc.currentScreen;
		screen.keyTyped((char) 27, Keyboard.KEY_ESCAPE, 0, 0);
		assertSame(screen, mc.currentScreen);
	}
}
