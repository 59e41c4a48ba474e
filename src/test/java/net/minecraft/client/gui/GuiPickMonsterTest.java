/*
 * Checks the spawner's mob picker. Right-clicking a spawner block opens a popup listing mob keys
 * in order. A click on a row sets the spawner directly in a local world; in a server's world it
 * instead sends a SetMobSpawnerPacket, which the test captures. One client window serves all
 * tests. Each use builds a new world, puts the test's spawner at 3, 64, -7 and draws the popup
 * once before clicking. The screen closes on the tick after a pick or Escape, not on the input
 * itself.
 */
package net.minecraft.client.gui;

import static org.junit.Assert.*;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.TestClient;
import net.minecraft.client.entity.player.LocalPlayer;
import net.minecraft.client.entity.player.MultiplayerLocalPlayer;
import net.minecraft.client.gui.popup.GuiPopup;
import net.minecraft.client.net.handler.ClientPacketHandler;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.block.entity.MobSpawnerBlockEntity;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.EntityDispatcher;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.net.packet.Packet;
import net.minecraft.core.net.packet.SetMobSpawnerPacket;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;
import net.minecraft.core.world.save.SaveHandlerClientMP;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;
import org.junit.rules.TemporaryFolder;

/**
 * Opens a real window: run under a display (xvfb-run).
 */
public class GuiPickMonsterTest {
	@ClassRule
	public static TemporaryFolder temp = new TemporaryFolder();
	/**
	 * Shared by every test; started once for the class.
	 */
	private static Minecraft mc;

	public abstract static class AbstractMob extends Mob {
		public AbstractMob(World world) {
			super(world);
		}
	}

	public static class Statue extends Entity {
		public Statue(World world) {
			super(world);
		}
	}

	@BeforeClass
	public static void startClient() {
		mc = TestClient.start(temp.getRoot());
	}

	@AfterClass
	public static void stopClient() {
		Display.destroy();
	}

	/**
	 * JUnit makes a new instance per test, so each test gets a fresh spawner, reused by every use
	 * call within it.
	 */
	private final MobSpawnerBlockEntity spawner = new MobSpawnerBlockEntity();

	private GuiPopup use(boolean multiplayer, List<Packet> sent) throws IOException {
		mc.theWorld = new World(new SaveHandlerClientMP(), "World", null, null, 0L);
		mc.theWorld.isClientSide = multiplayer;
		// The block entity is placed before the click, so the right-click finds this spawner.
		mc.theWorld.setBlockEntity(3, 64, -7, this.spawner);
		// A server's connection on the loopback address, whose packets the test keeps.
		mc.thePlayer = !multiplayer ? new LocalPlayer(mc, mc.theWorld, null, 0) : new MultiplayerLocalPlayer(mc, mc.theWorld, null, 0, new ClientPacketHandler(mc, "127.0.0.1", new ServerSocket(0, 1, InetAddress.getLoopbackAddress()).getLocalPort()) {
			@Override
			public void addToSendQueue(Packet packet) {
				// Packets are collected instead of sent; sent is null in local use, where nothing
				// should be queued.
				sent.add(packet);
			}
		});
		// The player uses the spawner.
		assertTrue(Blocks.MOBSPAWNER.onBlockRightClicked(mc.theWorld, 3, 64, -7, mc.thePlayer, Side.TOP, 0.5, 0.5));
		GuiPopup popup = (GuiPopup) mc.currentScreen;
		// Drawing once lays out the popup's list before any click.
		popup.drawScreen(-1, -1, 0);
		return popup;
	}

	/**
	 * Clicks the nth entry of the list, which is not scrolled, and lets the client tick once.
	 */
	private static void pick(GuiPopup popup, int n) {
		// Popup: 8 margin, label 8, gap 4, list 140, 8 margin = 168 high, centred; rows 20 px.
		popup.mouseClicked(popup.width / 2, popup.height / 2 - 84 + 20 + 1 + n * 20 + 10, 0);
		// The pick only takes effect as a screen change on this tick, so without it the screen
		// would still be open.
		mc.currentScreen.tick();
	}

	@Test
	public void pickingAMobSetsTheSpawnerOfALocalWorld() throws IOException {
		// An abstract mob and an entity that is no mob are registered, and left out.
		EntityDispatcher.classToKeyMap.put(AbstractMob.class, "AAbstract");
		// Both keys start with A, so they would sort ahead of ArmouredZombie; index 0 still being
		// ArmouredZombie proves they are skipped.
		EntityDispatcher.classToKeyMap.put(Statue.class, "AStatue");
		try {
			GuiPopup popup = this.use(false, null);
			pick(popup, 0);
			assertEquals("ArmouredZombie", this.spawner.getMobId());
			assertNull(mc.currentScreen);
			// The fifth mob in key order is the ghast: the firefly cluster is not listed.
			pick(this.use(false, null), 4);
			assertEquals("Ghast", this.spawner.getMobId());
		} finally {
			// The dispatcher's map is static, so the extra keys are removed even if an assertion
			// fails.
			EntityDispatcher.classToKeyMap.remove(AbstractMob.class);
			EntityDispatcher.classToKeyMap.remove(Statue.class);
		}
	}

	@Test
	public void inAServersWorldThePickIsSentAndEscapeLeavesTheSpawner() throws IOException {
		List<Packet> sent = new ArrayList<>();
		pick(this.use(true, sent), 2);
		// In a server's world the local spawner keeps its Pig, while the packet carries the picked
		// Cow.
		assertEquals("Pig", this.spawner.getMobId());
		assertEquals(1, sent.size());
		SetMobSpawnerPacket packet = (SetMobSpawnerPacket) sent.get(0);
		assertEquals("Cow", packet.spawnType);
		assertEquals(3, packet.xPosition);
		assertEquals(64, packet.yPosition);
		assertEquals(-7, packet.zPosition);
		assertNull(mc.currentScreen);

		// Escape in a local world leaves the popup up until the next tick and never touches the
		// spawner.
		this.use(false, null).keyTyped((char) 27, Keyboard.KEY_ESCAPE, 0, 0);
		assertTrue(mc.currentScreen instanceof GuiPickMonster);
		mc.currentScreen.tick();
		assertNull(mc.currentScreen);
		assertEquals("Pig", this.spawner.getMobId());
	}
}
