/*
 * Checks what the presence thread's private updateActivity prints for the main menu, a
 * singleplayer world, a paused game, the option turned off and a multiplayer game. Each check
 * builds a fresh thread object over the current state of a bare client whose settings, world,
 * player and screen are set by hand, calls the method through reflection and captures System.out;
 * the thread itself is never started.
 */
package net.minecraft.client.discord;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.ServerSocket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.LocalPlayer;
import net.minecraft.client.entity.player.MultiplayerLocalPlayer;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.net.handler.ClientPacketHandler;
import net.minecraft.client.option.GameSettings;
import net.minecraft.core.net.PlayerProfile;
import net.minecraft.core.world.Dimension;
import net.minecraft.core.world.World;
import net.minecraft.core.world.biome.provider.BiomeProviderOverworld;
import net.minecraft.core.world.save.SaveHandlerClientMP;
import net.minecraft.core.world.type.WorldTypes;
import net.minecraft.core.world.weather.Weathers;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RichPresenceHandlerThreadTest {
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	private Minecraft mc;

	@Before
	public void client() {
		BiomeProviderOverworld.init();
		mc = new Minecraft(temp.getRoot());
		mc.gameSettings = new GameSettings(mc, temp.getRoot());
	}

	/** What the presence thread publishes on one update, or "" when it sends none. */
	private String presence() throws Exception {
		// getDeclaredMethod finds the private method and setAccessible lets invoke call it from
		// outside the class.
		Method update = RichPresenceHandlerThread.class.getDeclaredMethod("updateActivity");
		update.setAccessible(true);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		// Output is captured by swapping System.out; the finally puts the old stream back even
		// when invoke throws.
		System.setOut(new PrintStream(out));
		try {
			update.invoke(new RichPresenceHandlerThread(mc));
		} finally {
			System.setOut(old);
		}
		return out.toString();
	}

	private void enterWorld() {
		// Rain is set so the world line carries the weather part the test looks for.
		mc.theWorld = new World(new SaveHandlerClientMP(), "World", Dimension.overworld, WorldTypes.OVERWORLD_EXTENDED, 0L);
		mc.theWorld.weatherManager.currentWeather = Weathers.OVERWORLD_RAIN;
	}

	@Test
	public void presenceFollowsMenuWorldAndPause() throws Exception {
		// No world is set yet, so the presence is the menu's.
		assertTrue(presence().contains("state=In the main menu"));
		enterWorld();
		mc.thePlayer = new LocalPlayer(mc, mc.theWorld, null, 0);
		String world = presence();
		assertTrue(world, world.contains("details=Singleplayer, state=In the Overworld, exploring ") && world.contains(" in the rain"));
		// With the in-game menu open the details gain the paused mark.
		mc.currentScreen = new GuiIngameMenu();
		assertTrue(presence().contains("details=Singleplayer (paused)"));
	}

	@Test
	public void optionOffSendsNothing() throws Exception {
		// With the option off nothing is printed, so the captured text is empty.
		mc.gameSettings.discordRichPresence.value = false;
		assertEquals("", presence());
	}

	@Test
	public void multiplayerCountsThePlayerList() throws Exception {
		enterWorld();
		// A listening socket on a free loopback port (port 0 lets the system choose) gives the
		// handler a reachable address; try-with-resources closes it at the end.
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			ClientPacketHandler handler = new ClientPacketHandler(mc, "127.0.0.1", server.getLocalPort());
			handler.players.add(new PlayerProfile("Alice", "Alice", 0, (byte) 0, false));
			handler.players.add(new PlayerProfile("Bob", "Bob", 0, (byte) 0, false));
			mc.thePlayer = new MultiplayerLocalPlayer(mc, mc.theWorld, null, 0, handler);
			assertTrue(presence().contains("details=Multiplayer, state=In the Overworld, exploring "));
			// The party size counts the two profiles added to the handler's player list.
			assertTrue(presence().contains("party=2/100"));
		}
	}
}
