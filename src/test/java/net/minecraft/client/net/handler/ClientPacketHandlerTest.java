/*
 * Tests ClientPacketHandler end to end against a ServerSide on a loopback port. Each test connects
 * a fresh handler, logs in through join, then queues packets that the server writes to the client
 * and reads back what the client's world, player, screens and HUD show. Progress comes from await,
 * which on each poll ticks the handler and lets the server read. send ends each batch with a time
 * packet, so seeing its time shows the packets queued before it have been handled. Static state
 * that logins and packets change, such as the recipe registry, the photo-mode flag and the Tab
 * key, is put back.
 */
package net.minecraft.client.net.handler;

import static net.minecraft.client.net.handler.ServerSide.make;
import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import javax.crypto.SecretKey;

import com.mojang.nbt.CompoundTag;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Session;
import net.minecraft.client.TestClient;
import net.minecraft.client.entity.player.RemotePlayer;
import net.minecraft.client.gui.GuiConnectFailed;
import net.minecraft.client.gui.GuiContainer;
import net.minecraft.client.gui.GuiDownloadTerrain;
import net.minecraft.client.gui.GuiHeldItemTooltip;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.gui.guidebook.GuiGuidebook;
import net.minecraft.client.gui.guidebook.PageManager;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.RenderGlobal;
import net.minecraft.client.render.WorldRenderer;
import net.minecraft.client.world.WorldClient;
import net.minecraft.core.achievement.stat.StatList;
import net.minecraft.core.block.entity.SignBlockEntity;
import net.minecraft.core.data.registry.Registries;
import net.minecraft.core.data.registry.recipe.RecipeRegistry;
import net.minecraft.core.data.registry.recipe.SearchQuery;
import net.minecraft.core.entity.ItemEntity;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.entity.animal.PigMob;
import net.minecraft.core.entity.vehicle.BoatEntity;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;
import net.minecraft.core.item.MapItem;
import net.minecraft.core.net.packet.*;
import net.minecraft.core.player.gamemode.Gamemode;
import net.minecraft.core.util.helper.AES;
import net.minecraft.core.util.helper.RSA;
import net.minecraft.core.world.Dimension;
import net.minecraft.core.world.weather.Weathers;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

/**
 * The client joins a server on the loopback address that the test plays; each test sends packets
 * and looks at the client after. Opens a real window: run under a display (xvfb-run).
 */
public class ClientPacketHandlerTest {
	@ClassRule
	public static TemporaryFolder temp = new TemporaryFolder();
	private static Minecraft mc;
	// A login makes the recipes anew: the other tests get back the ones they had, and the book searched with them.
	private static RecipeRegistry recipes;
	private ServerSide server;
	private ClientPacketHandler handler;
	private SecretKey key;

	@BeforeClass
	public static void startClient() {
		mc = TestClient.start(temp.getRoot());
		if (Items.TOOL_SHOVEL_IRON == null) Items.init();
		// The username checked in the client's login packet comes from this session.
		mc.session = new Session("Tester", "-");
		// The render global and world renderer are set once, for all the tests in the class.
		mc.renderGlobal = new RenderGlobal();
		mc.worldRenderer = new WorldRenderer(mc);
		recipes = Registries.RECIPES;
	}

	@AfterClass
	public static void stopClient() {
		Registries.RECIPES = recipes;
		// Each query is resolved and the guidebook pages are rebuilt with the restored recipes,
		// ending on the empty query.
		for (String query : new String[] {"_", ""}) {
			PageManager.searchQuery = SearchQuery.resolve(query);
			GuiGuidebook.getPageManager().updatePages();
		}
		Display.destroy();
	}

	@Before
	public void connect() throws Exception {
		// The server is made first, so its port can be handed to the handler before accept is
		// called.
		this.server = new ServerSide();
		this.handler = new ClientPacketHandler(mc, "127.0.0.1", this.server.port());
		this.server.accept();
	}

	@After
	public void disconnect() throws Exception {
		// The kick test also calls this halfway through, before it connects again.
		this.handler.disconnect();
		this.server.close();
	}

	private boolean await(BooleanSupplier condition) throws InterruptedException {
		return ServerSide.await(() -> {
			// Both ends are pumped on each poll: the client handles what has arrived and the
			// server reads what the client sent.
			this.handler.tick();
			this.server.net.processReadPackets();
		}, condition);
	}

	/**
	 * Sends the packets, then a time packet as a marker, and reads up to the marker.
	 */
	private void send(Packet... packets) throws InterruptedException {
		for (Packet packet : packets) this.server.addToSendQueue(packet);
		// A fresh nanoTime differs from the times set by earlier sends, so an old world time
		// cannot end the wait early.
		long marker = System.nanoTime();
		this.server.addToSendQueue(make(SetTimePacket.class, marker));
		// The world is still null before login completes, so it is checked before its time is
		// read.
		assertTrue(await(() -> mc.theWorld != null && mc.theWorld.getWorldTime() == marker));
	}

	/**
	 * Offline login, key exchange, the world and the player's place.
	 */
	private void join() throws Exception {
		this.server.addToSendQueue(make(PreLoginPacket.class, "-"));
		// The client's LoginPacket is expected as the first thing the server receives; it carries
		// the username and the client's public key.
		assertTrue(await(() -> this.server.received.stream().anyMatch(p -> p instanceof LoginPacket)));
		LoginPacket login = (LoginPacket) this.server.received.get(0);
		assertEquals("Tester", login.username);
		this.key = AES.generateKey();
		// The AES key goes Base64-encoded and RSA-encrypted with the client's public key; it is
		// kept in this.key so the chat test can encrypt a line.
		this.server.addToSendQueue(make(AESSendKeyPacket.class, RSA.encrypt(Base64.getEncoder().encodeToString(this.key.getEncoded()), login.publicKey)));
		// 42 becomes the player's entity id, as the first test checks.
		this.server.addToSendQueue(make(LoginPacket.class, null, 42, null, 7L, 0, 0, 0));
		assertTrue(await(() -> mc.currentScreen instanceof GuiDownloadTerrain));
		// The first placement closes the terrain screen, so each test starts with no screen open.
		send(make(MovePlayerPacket.class, 8.5, 6.0, 8.5, 6.0, 90.0F, 0.0F, true, true));
	}

	private WorldClient world() {
		return (WorldClient) mc.theWorld;
	}

	@Test
	public void joinsAtTheSentPlaceAndRespawnsInAnotherDimension() throws Exception {
		join();
		assertNull(mc.currentScreen);
		assertEquals(42, mc.thePlayer.id);
		assertEquals(6.0, mc.thePlayer.y, 0.0);
		assertEquals(90.0F, mc.thePlayer.yRot, 0.0F);
		// The place is echoed back.
		assertTrue(await(() -> this.server.received.stream().anyMatch(p -> p instanceof MovePlayerPacket)));
		// RespawnPacket with 1 moves the player to the nether, keeping id 42 and reopening the
		// terrain screen until the next placement closes it.
		send(make(SetSpawnPositionPacket.class, 3, 5, 4), make(RespawnPacket.class, 1, 0));
		assertSame(Dimension.nether, mc.theWorld.dimension);
		assertTrue(mc.currentScreen instanceof GuiDownloadTerrain);
		assertEquals(42, mc.thePlayer.id);
		assertEquals(1, mc.thePlayer.dimension);
		assertEquals(4, mc.thePlayer.spawnCoordinate.z);
		send(make(MovePlayerPacket.class, 1.5, 6.0, 1.5, 6.0, 0.0F, 0.0F, true, false));
		assertNull(mc.currentScreen);
	}

	@Test
	public void chatLinesPlainAndEncryptedTheTooltipAndJoinAndLeaveLines() throws Exception {
		join();
		// The third argument picks where a line goes: 0, 2 and 3 land in the chat list and 1 goes
		// to the held-item tooltip. The second line is decrypted with the key from join.
		send(make(ChatPacket.class, "Hello", false, 0), make(ChatPacket.class, AES.encrypt("Secret", this.key), true, 0),
			make(ChatPacket.class, "Held", false, 1), make(ChatPacket.class, "Bob joined", false, 2), make(ChatPacket.class, "Bob left", false, 3));
		// Newest first; the tooltip line "Held" is not among them.
		assertEquals("Bob left", mc.ingameGUI.chatLines.get(0));
		assertEquals("Bob joined", mc.ingameGUI.chatLines.get(1));
		assertEquals("Secret", mc.ingameGUI.chatLines.get(2));
		assertEquals("Hello", mc.ingameGUI.chatLines.get(3));
		Field tooltip = GuiHeldItemTooltip.class.getDeclaredField("string");
		tooltip.setAccessible(true);
		assertEquals("Held", tooltip.get(mc.ingameGUI.guiHeldItemTooltip));
	}

	@Test
	public void entitiesSpawnMoveRideGetHurtDieAndGo() throws Exception {
		join();
		// Positions come in 32nds of a block, so 64 gives x 2.0. The pig's entity data sets index
		// 16 to 7, and its nickname comes with it.
		send(make(AddMobPacket.class, 5, "Pig", 64, 160, 96, (byte) 64, (byte) 0, "Porky", (byte) 3, new int[][] {{16, 7}}),
			make(AddPlayerPacket.class, 6, "Alice", 96, 160, 96, (byte) 0, (byte) 0, 0, "Ally", (byte) 0),
			make(AddEntityPacket.class, 7, 1, 128, 160, 128, -1, 0, false, 0, 0, 0, (byte) 64, (byte) 0),
			make(AddItemEntityPacket.class, 8, 32, 160, 32, (byte) 0, (byte) 0, (byte) 0, 1, 3, 0, null));
		Mob pig = (Mob) world().getEntityFromId(5);
		assertTrue(pig instanceof PigMob);
		assertEquals(2.0, pig.x, 0.0);
		assertEquals(90.0F, pig.yRot, 0.0F);
		assertEquals("Porky", pig.nickname);
		assertEquals(7, pig.getEntityData().getInt(16));
		RemotePlayer alice = (RemotePlayer) world().getEntityFromId(6);
		assertEquals("Alice", alice.username);
		// A vehicle's angles come in 256ths of a turn, as every other spawn's.
		assertEquals(90.0F, world().getEntityFromId(7).yRot, 0.0F);
		assertEquals(3, ((ItemEntity) world().getEntityFromId(8)).item.stackSize);

		// The teleport to 96 and 160 32nds means x 3.0 and z 5.0. Animation 2 hurts the pig. The
		// other packets seat Alice in entity 7, rename her, make her creative and equip an iron
		// helmet in slot 4.
		send(make(TeleportEntityPacket.class, 5, 96, 160, 160, (byte) 0, (byte) 0), make(SetRidingPacket.class, 6, 7, false, 0, 0, 0),
			make(AnimatePacket.class, 5, 2), make(EntityNicknamePacket.class, 6, "Al", (byte) 1), make(PlayerGamemodePacket.class, 6, 1),
			make(SetEquippedItemPacket.class, 6, 4, Items.ARMOR_HELMET_IRON.id, 0, null));
		assertEquals(10, pig.hurtTime);
		assertSame(world().getEntityFromId(7), alice.vehicle);
		assertEquals("Al", alice.nickname);
		assertSame(Gamemode.creative, alice.getGamemode());
		// Equipment slot 4 lands in armour slot 3.
		assertEquals(Items.ARMOR_HELMET_IRON.id, alice.inventory.armorInventory[3].itemID);
		for (int i = 0; i < 3; i++) mc.theWorld.tick();
		// The pig has glided to its new place.
		assertEquals(3.0, pig.x, 1.0E-6);
		assertEquals(5.0, pig.z, 1.0E-6);

		// Event 3 takes the pig's health to 0, the item is taken by player 42, and removing the
		// boat unseats Alice on the next tick.
		send(make(EnitityEventPacket.class, 5, (byte) 3, 0.0F), make(TakeItemEntityPacket.class, 8, 42), make(RemoveEntityPacket.class, 7));
		assertEquals(0, pig.getHealth());
		assertNull(world().getEntityFromId(8));
		mc.theWorld.tick();
		assertNull(alice.vehicle);
		assertFalse(mc.theWorld.loadedEntityList.stream().anyMatch(e -> e instanceof BoatEntity));
	}

	@Test
	public void chunksBlocksBlockEntitiesAndExplosionsChangeTheWorld() throws Exception {
		join();
		// A 2x3x2 region: ids as big-endian shorts, then the metadata; block i is at (x * 2 + z) * 3 + y.
		byte[] region = new byte[12 * 3];
		// Block 5 is x 0, z 1, y 2, so world (0, 12, 1) gets id 1 from the low byte.
		region[2 * 5 + 1] = 1;
		// Block 11 is x 1, z 1, y 2; its high byte 1 and low byte 4 make 256 + 4 = 260, and byte
		// 24 + 11 gives it metadata 2.
		region[2 * 11] = 1;
		region[2 * 11 + 1] = 4;
		region[24 + 11] = 2;
		send(make(ChunkVisibilityPacket.class, 0, 0, true), make(BlockRegionUpdatePacket.class, 0, 10, 0, 2, 3, 2, region));
		assertEquals(1, mc.theWorld.getBlockId(0, 12, 1));
		assertEquals(260, mc.theWorld.getBlockId(1, 12, 1));
		assertEquals(2, mc.theWorld.getBlockMetadata(1, 12, 1));
		assertTrue(mc.theWorld.isBlockLoaded(0, 12, 0));

		// Chunk (1, 2): x from the low four bits, z the next four, y the high byte.
		send(make(BlockUpdatePacket.class, 3, 12, 3, 5, 1),
			make(ChunkBlocksUpdatePacket.class, 1, 2, 1, new short[] {(short) (20 << 8 | 3 << 4 | 2)}, new short[] {(short) (16384 | 7)}, new byte[] {3}));
		assertEquals(5, mc.theWorld.getBlockId(3, 12, 3));
		assertEquals(1, mc.theWorld.getBlockMetadata(3, 12, 3));
		// The packed position gives x 2, z 3, y 20 in chunk (1, 2), which is world x 1 * 16 + 2 =
		// 18 and z 2 * 16 + 3 = 35.
		assertEquals(7, mc.theWorld.getBlockId(18, 20, 35));
		assertEquals(3, mc.theWorld.getBlockMetadata(18, 20, 35));

		CompoundTag sign = new CompoundTag();
		sign.putString("id", "Sign");
		sign.putInt("x", 3);
		sign.putInt("y", 13);
		sign.putInt("z", 3);
		sign.putString("Text1", "Hello");
		int[][] destroyed = {{3, 12, 3}, {0, 12, 1}};
		// The sign is the block entity at (3, 13, 3); the explosion clears the two listed
		// positions, (3, 12, 3) and (0, 12, 1).
		send(make(BlockEntityDataPacket.class, sign), make(ExplosionPacket.class, false, 3.0, 12.0, 3.0, 2.0F, destroyed));
		assertEquals("Hello", ((SignBlockEntity) mc.theWorld.getBlockEntity(3, 13, 3)).signText[0]);
		assertEquals(0, mc.theWorld.getBlockId(3, 12, 3));
		assertEquals(0, mc.theWorld.getBlockId(0, 12, 1));
		// Hiding chunk (0, 0) unloads it, so block reads there give 0.
		send(make(ChunkVisibilityPacket.class, 0, 0, false));
		assertFalse(mc.theWorld.isBlockLoaded(0, 12, 0));
		assertEquals(0, mc.theWorld.getBlockId(1, 12, 1));
	}

	@Test
	public void containerWindowsTakeSlotsAndContentsAndClose() throws Exception {
		join();
		// Window 3 is type 0 with 27 slots. The slot packet sets slot 2; the content packet then
		// sets slot 0 from its one stack and leaves slot 2 as it was.
		send(make(ContainerOpenPacket.class, 3, 0, "Loot", 27), make(ContainerSetSlotPacket.class, 3, 2, new ItemStack(1, 5, 0)),
			make(ContainerSetContentPacket.class, 3, new ItemStack[] {new ItemStack(4, 1, 0)}));
		GuiContainer window = (GuiContainer) mc.currentScreen;
		assertSame(mc.thePlayer.craftingInventory, window.inventorySlots);
		assertEquals(3, window.inventorySlots.containerId);
		assertEquals(4, window.inventorySlots.getSlot(0).getItem().itemID);
		assertEquals(5, window.inventorySlots.getSlot(2).getItem().stackSize);
		// The player's window 0: slot 36 is the first hotbar place; a fuller stack there bobs.
		send(make(ContainerSetSlotPacket.class, 0, 36, new ItemStack(1, 9, 0)), make(ContainerSetSlotPacket.class, -1, 0, new ItemStack(3, 1, 0)));
		assertEquals(9, mc.thePlayer.inventory.mainInventory[0].stackSize);
		assertEquals(5, mc.thePlayer.inventory.mainInventory[0].animationsToGo);
		assertEquals(3, mc.thePlayer.inventory.getHeldItemStack().itemID);
		// A refused click is acknowledged back.
		send(make(ContainerAckPacket.class, 3, (short) 12, false));
		// The client answers with an ack for the same action number, 12, with accepted set.
		assertTrue(await(() -> this.server.received.stream().anyMatch(p -> p instanceof ContainerAckPacket && ((ContainerAckPacket) p).shortWindowId == 12
			&& ((ContainerAckPacket) p).accepted)));
		// A window opened over another one takes its place; the player's own stays window 0.
		send(make(ContainerOpenPacket.class, 4, 3, "", 9));
		assertEquals(4, mc.thePlayer.craftingInventory.containerId);
		// The container's 9 slots plus the 36 of the player's inventory.
		assertEquals(9 + 36, mc.thePlayer.craftingInventory.slots.size());
		assertEquals(0, mc.thePlayer.inventorySlots.containerId);
		send(make(ContainerClosePacket.class));
		assertNull(mc.currentScreen);
		// Closing makes the player's own inventory container the crafting one again.
		assertSame(mc.thePlayer.inventorySlots, mc.thePlayer.craftingInventory);
	}

	@Test
	public void timeWeatherRulesPermissionsPlayerStateListsStatsRecipesAndMaps() throws Exception {
		join();
		CompoundTag rules = new CompoundTag();
		rules.putString("doDaylightCycle", "false");
		// The stat's index and its count before the packet let the packet's 2 be checked as added
		// on top.
		int stat = StatList.statList.indexOf(StatList.joinMultiplayerStat), joined = mc.statsCounter.readStat(StatList.joinMultiplayerStat);
		send(make(WeatherStatusPacket.class, 0, 1, -1, 100L, 0.5F, 1.0F), make(GameRulePacket.class, rules), make(PhotoModePacket.class, true),
			make(SetHealthPacket.class, 7), make(SetCarriedItemPacket.class, 4), make(StatisticPacket.class, stat, 2),
			make(PlayerListPacket.class, new String[] {"Tester", "Bob"}, new String[] {"3", "9"}),
			make(UpdatePlayerProfilePacket.class, "Tester", "T", 11, (byte) 0, false, true), make(UpdatePlayerProfilePacket.class, "Bob", "B", 9, (byte) 0, false, true),
			make(UpdatePlayerProfilePacket.class, "Bob", "B", 9, (byte) 0, false, false),
			make(MapDataPacket.class, Items.MAP.id, 4, 1, new byte[] {1, 2}));
		assertSame(Weathers.OVERWORLD_STORM, mc.theWorld.weatherManager.currentWeather);
		assertEquals(0.5F, mc.theWorld.weatherManager.intensity, 0.0F);
		assertEquals("false", mc.theWorld.getLevelData().getGameRules().getValue("doDaylightCycle"));
		// The photo-mode flag is static, so it is cleared again right after the check.
		assertTrue(GuiIngameMenu.photoModeDisabled);
		GuiIngameMenu.photoModeDisabled = false;
		assertEquals(7, mc.thePlayer.getHealth());
		assertEquals(4, mc.thePlayer.inventory.currentItem);
		assertEquals(joined + 2, mc.statsCounter.readStat(StatList.joinMultiplayerStat));
		assertEquals("9", this.handler.playerList.get("Bob"));
		// The HUD lists the names with their scores while Tab is held, and only then.
		List<String> drawn = new ArrayList<>();
		// The overridden drawString records each text instead of drawing it.
		GuiIngame hud = new GuiIngame(mc) {
			@Override
			public void drawString(FontRenderer fontRenderer, String text, int x, int y, int color) {
				drawn.add(text);
			}
		};
		hud.renderGameOverlay(0.0F, false, 0, 0);
		assertTrue(drawn.isEmpty());
		Field down = Keyboard.class.getDeclaredField("down");
		down.setAccessible(true);
		((boolean[]) down.get(null))[Keyboard.KEY_TAB] = true;
		hud.renderGameOverlay(0.0F, false, 0, 0);
		((boolean[]) down.get(null))[Keyboard.KEY_TAB] = false;
		assertEquals(new HashSet<>(Arrays.asList("Tester", "3", "Bob", "9")), new HashSet<>(drawn));
		// Bob's last profile packet, with false, removes him and leaves only Tester, whose profile
		// carried the score 11.
		assertEquals(1, this.handler.players.size());
		assertEquals(11, mc.thePlayer.score);
		assertEquals(2, MapItem.getOrCreateSavedData(4, 1, mc.theWorld).colors[1]);

		// The registry made anew at login holds the server's recipes once all have come.
		send(make(RecipeSyncPacket.class, 2, 1, new ItemStack[] {new ItemStack(1, 1, 0)}, new ItemStack(4, 2, 0)),
			make(RecipeSyncPacket.class, 2, 0, new ItemStack[] {new ItemStack(3, 1, 0)}, new ItemStack(2, 1, 0)));
		// Only after both recipe packets does the registry made at login hold two crafting
		// recipes.
		assertEquals(2, Registries.RECIPES.getAllCraftingRecipes().size());
	}

	@Test
	public void aKickShowsItsReasonAndADroppedConnectionTheLostScreen() throws Exception {
		join();
		this.server.addToSendQueue(make(DisconnectPacket.class, "Too many creepers"));
		// A kick shows the failure screen with the server's reason and drops the world.
		assertTrue(await(() -> mc.currentScreen instanceof GuiConnectFailed));
		assertEquals("Too many creepers", ((GuiConnectFailed) mc.currentScreen).reason);
		assertNull(mc.theWorld);

		// JUnit runs Before and After once per test, so the second connection is made by calling
		// them here; After then closes it at the end.
		disconnect();
		connect();
		join();
		// Closing the server without a kick packet gives the lost-connection screen and drops the
		// player.
		this.server.close();
		assertTrue(await(() -> mc.currentScreen instanceof GuiConnectFailed));
		assertEquals("Connection lost", ((GuiConnectFailed) mc.currentScreen).title);
		assertNull(mc.thePlayer);
	}
}
