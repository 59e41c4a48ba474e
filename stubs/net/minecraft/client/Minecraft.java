// Stand-in for the game's client (host): window, game folder, settings, texture packs, text and sound, the flat world it can enter or a server's it joins, and the loop that ticks and draws the world and the open screen.
package net.minecraft.client;

import java.io.File;
import java.util.concurrent.locks.LockSupport;

import net.minecraft.client.entity.ClientSkinVariantList;
import net.minecraft.client.entity.player.LocalPlayer;
import net.minecraft.client.entity.player.MultiplayerLocalPlayer;
import net.minecraft.client.discord.RichPresenceHandlerThread;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.gui.GuiConnecting;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiIngameDoom;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiOutOfMemory;
import net.minecraft.client.gui.GuiPhotoMode;
import net.minecraft.client.gui.GuiPickMonster;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiSelectServer;
import net.minecraft.client.gui.guidebook.GuiGuidebook;
import net.minecraft.client.gui.guidebook.GuidebookSections;
import net.minecraft.client.gui.modelviewer.GuiModelViewer;
import net.minecraft.client.input.InputDevice;
import net.minecraft.client.option.GameSettings;
import net.minecraft.client.player.controller.PlayerController;
import net.minecraft.client.player.controller.PlayerControllerSP;
import net.minecraft.client.player.stats.StatsCounter;
import net.minecraft.client.render.BlockEntityRenderDispatcher;
import net.minecraft.client.render.EffectRenderer;
import net.minecraft.client.render.FallbackRenderer;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.LoadingScreenRenderer;
import net.minecraft.client.render.RenderEngine;
import net.minecraft.client.render.RenderGlobal;
import net.minecraft.client.render.Renderer;
import net.minecraft.client.render.Resolution;
import net.minecraft.client.render.WorldRenderer;
import net.minecraft.client.render.camera.EntityCameraFirstPerson;
import net.minecraft.client.render.camera.EntityCameraIsometric;
import net.minecraft.client.render.camera.EntityCameraSleeping;
import net.minecraft.client.render.camera.EntityCameraThirdPersonFront;
import net.minecraft.client.render.camera.EntityCameraThirdPersonRear;
import net.minecraft.client.render.camera.ICamera;
import net.minecraft.client.render.texturepack.TexturePackList;
import net.minecraft.client.render.window.GameWindowLWJGL2;
import net.minecraft.client.sound.SoundManager;
import net.minecraft.client.util.debug.Debug;
import net.minecraft.client.util.debug.DebugRender;
import net.minecraft.client.util.helper.Colors;
import net.minecraft.client.util.helper.ScreenshotHelper;
import net.minecraft.client.world.chunk.provider.ChunkProviderStatic;
import net.minecraft.core.Global;
import net.minecraft.core.MinecraftAccessor;
import net.minecraft.core.achievement.AchievementList;
import net.minecraft.core.achievement.stat.StatList;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.block.entity.BlastFurnaceBlockEntity;
import net.minecraft.core.block.entity.FurnaceBlockEntity;
import net.minecraft.core.block.entity.MobSpawnerBlockEntity;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.entity.SkinVariantList;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.net.ServerAddress;
import net.minecraft.core.net.handler.PacketHandler;
import net.minecraft.core.player.gamemode.Gamemode;
import net.minecraft.core.util.helper.Time;
import net.minecraft.core.util.phys.HitResult;
import net.minecraft.core.world.Dimension;
import net.minecraft.core.world.World;
import net.minecraft.core.world.biome.provider.BiomeProviderOverworld;
import net.minecraft.core.world.chunk.IChunkLoader;
import net.minecraft.core.world.chunk.provider.IChunkProvider;
import net.minecraft.core.world.generate.chunk.ChunkGenerator;
import net.minecraft.core.world.save.LevelData;
import net.minecraft.core.world.save.SaveHandlerClientMP;
import net.minecraft.core.world.type.WorldTypes;
import net.minecraft.core.world.weather.Weather;
import net.minecraft.core.world.weather.Weathers;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.PixelFormat;

public class Minecraft implements MinecraftAccessor {
	private static Minecraft theMinecraft;
	/**
	 * The time of a failed licence check; GuiHudToasts shows its notice while this is above zero.
	 */
	public static long hasPaidCheckTime = 0L;

	private final File mcDataDir;
	public volatile boolean running = true;
	public GameSettings gameSettings;
	public TexturePackList texturePackList;
	public RenderEngine renderEngine;
	public FontRenderer fontRenderer;
	public RenderGlobal renderGlobal;
	public SoundManager sndManager;
	public final StatsCounter statsCounter = new StatsCounter(this);
	public GuiIngame ingameGUI;
	public GuiScreen currentScreen;
	public final Resolution resolution = new Resolution();
	public Session session;
	public World theWorld;
	public LocalPlayer thePlayer;
	public boolean isGamePaused;
	public WorldRenderer worldRenderer;
	public EffectRenderer effectRenderer;
	public PlayerController playerController;
	public HitResult objectMouseOver;
	public Renderer renderer;
	public boolean fullbright;
	public ICamera activeCamera;
	public LoadingScreenRenderer loadingScreen;
	public GameWindowLWJGL2 gameWindow;
	// What the cameras follow: the player's pose with y at the eyes (the game keeps a player's y there).
	private Mob viewEntity;
	private final ClientSkinVariantList skinVariantList = new ClientSkinVariantList(this);
	private boolean exhaustMemory;

	public Minecraft(File mcDataDir) {
		this.mcDataDir = mcDataDir;
		theMinecraft = this;
		Global.accessor = this;
	}

	public static Minecraft getMinecraft(Object caller) {
		return theMinecraft;
	}

	public static File getAppDir(String name) {
		File dir = new File(System.getProperty("user.home", "."), "." + name);
		dir.mkdirs();
		return dir;
	}

	/**
	 * Switches (system properties): client.dir (the game folder, default ~/.minecraft-client), client.username
	 * (signs in under that name; without it there is no session), client.screen (title, gameover, outofmemory,
	 * tooltip, chat, world, pickmonster or servers: what the client shows first), client.hud (doom: the world's HUD is
	 * GuiIngameDoom), client.unlock (N: the first N achievements are unlocked at the start); for the guidebook, client.screen
	 * guidebook, client.met (entity keys, split by commas: mobs the player has met) and client.gamemode (creative); for a
	 * server, client.connect (host:port: joins that server at the start, given client.username), client.servers
	 * (host:port,...: the server list's entries), client.skins (the address other players' skins are fetched from, the
	 * name and ".png" added); client.screen modelviewer opens the model viewer in the world.
	 */
	public static void main(String[] args) {
		String dir = System.getProperty("client.dir");
		Minecraft mc = new Minecraft(dir != null ? new File(dir) : getAppDir("minecraft-client"));
		String username = System.getProperty("client.username");
		if (username != null) {
			mc.session = new Session(username, "-");
		}
		String connect = System.getProperty("client.connect");
		mc.run(connect != null ? "connect:" + connect : System.getProperty("client.screen", "title"));
	}

	public void run(String firstScreen) {
		this.startGame(firstScreen);
		long lastFrame = System.nanoTime();
		double ticks = 0;
		while (this.running && !Display.isCloseRequested()) {
			long now = System.nanoTime();
			Time.delta = (now - lastFrame) / 1.0E9;
			lastFrame = now;
			// 20 ticks a second; a long stall catches up at most 10.
			ticks = Math.min(ticks + Time.delta * 20, 10);
			try {
				Debug.start("tick");
				for (; ticks >= 1; ticks--) {
					this.runTick();
				}
				Debug.end();
				Debug.start("render");
				this.render((float) ticks);
				Debug.end();
			} catch (OutOfMemoryError e) {
				this.changeWorld(null);
				System.gc();
				this.displayGuiScreen(new GuiOutOfMemory());
				// The next frames start as with no world: the HUD's toasts leave the depth test on, which hides a screen's text behind its background.
				GL11.glDisable(GL11.GL_DEPTH_TEST);
			}
			Debug.start("display");
			Display.update();
			Debug.end();
			// With vsync off, a frame limit holds each frame to its share of a second.
			int limit = this.gameSettings.customFpsLimit.value;
			if (limit > 0 && !this.gameSettings.enableVsync.value) LockSupport.parkNanos(now + 1_000_000_000L / limit - System.nanoTime());
			Debug.frame();
		}
		Display.destroy();
	}

	private void startGame(String firstScreen) {
		// Items are made once a run: the item models are keyed by them.
		if (Items.TOOL_SHOVEL_IRON == null) {
			Items.init();
		}
		BiomeProviderOverworld.init();
		this.gameSettings = new GameSettings(this, this.mcDataDir);
		Display.setDisplayMode(new DisplayMode(854, 480));
		Display.setTitle("Client");
		Display.setResizable(true);
		Display.create(new PixelFormat());
		Display.setVSyncEnabled(this.gameSettings.enableVsync.value);
		this.gameWindow = new GameWindowLWJGL2();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		this.texturePackList = new TexturePackList(this, this.mcDataDir);
		this.renderEngine = new RenderEngine(this.texturePackList);
		this.fontRenderer = new FontRenderer(this, this.gameSettings, "/font/default.png", this.renderEngine);
		Colors.loadColors();
		this.renderGlobal = new RenderGlobal();
		this.sndManager = new SoundManager(this.gameSettings);
		this.ingameGUI = new GuiIngame(this);
		this.worldRenderer = new WorldRenderer(this);
		GuidebookSections.init();
		// The presence thread follows the client, and ends with it.
		RichPresenceHandlerThread richPresence = new RichPresenceHandlerThread(this);
		richPresence.setDaemon(true);
		richPresence.start();
		this.renderer = new FallbackRenderer(this);
		this.loadingScreen = new LoadingScreenRenderer(this);
		// The licence check finds no purchase for this copy, so the time of the failed check stays set.
		hasPaidCheckTime = System.currentTimeMillis();
		this.resize(Display.getWidth(), Display.getHeight());
		if (firstScreen.equals("gameover")) {
			// A player who dies at once.
			this.thePlayer = new LocalPlayer(this, this.theWorld, this.session, 0);
			this.thePlayer.onDeath();
		} else if (firstScreen.equals("outofmemory")) {
			this.exhaustMemory = true;
		} else if (firstScreen.equals("tooltip")) {
			// No screen, only the HUD, and one option changed.
			this.gameSettings.heldItemTooltips.set(!this.gameSettings.heldItemTooltips.value);
			this.gameSettings.heldItemTooltips.onUpdate();
		} else if (firstScreen.equals("chat")) {
			this.displayGuiScreen(new GuiChat());
		} else if (firstScreen.equals("world")) {
			this.enterWorld();
		} else if (firstScreen.equals("modelviewer")) {
			this.enterWorld();
			this.displayGuiScreen(new GuiModelViewer());
		} else if (firstScreen.equals("guidebook")) {
			this.enterWorld();
			this.displayGuiScreen(new GuiGuidebook());
		} else if (firstScreen.equals("pickmonster")) {
			// The player uses the mob spawner in front of them.
			this.enterWorld();
			this.thePlayer.displayGUIPickMonster((MobSpawnerBlockEntity) this.theWorld.getBlockEntity(8, ChunkGenerator.GROUND, 19));
		} else if (firstScreen.equals("servers")) {
			this.displayGuiScreen(new GuiSelectServer(new GuiMainMenu()));
		} else if (firstScreen.startsWith("connect:") && this.session == null) {
			System.out.println("Joining a server needs a name: give it with -Dclient.username=<name>");
			this.displayGuiScreen(new GuiMainMenu());
		} else if (firstScreen.startsWith("connect:")) {
			ServerAddress address = ServerAddress.fromString(firstScreen.substring("connect:".length()));
			this.displayGuiScreen(new GuiConnecting(this, address.getIP(), address.getPort()));
		} else {
			this.displayGuiScreen(new GuiMainMenu());
		}
		// The first N achievements of the list are unlocked now.
		int unlock = Math.min(Integer.getInteger("client.unlock", 0), AchievementList.achievementList.size());
		for (int i = 0; i < unlock; i++) {
			this.statsCounter.add(AchievementList.achievementList.get(i), 1);
		}
		this.startGuidebookSwitches();
	}

	/**
	 * Mobs met (the guidebook names them in its index), and the game mode.
	 */
	private void startGuidebookSwitches() {
		for (String key : System.getProperty("client.met", "").split(",")) {
			if (StatList.mobEncounterStats.containsKey(key)) {
				this.statsCounter.add(StatList.mobEncounterStats.get(key), 1);
			}
		}
		if (this.thePlayer != null && "creative".equals(System.getProperty("client.gamemode"))) {
			this.thePlayer.gamemode = Gamemode.creative;
		}
	}

	/**
	 * A flat world made on the spot, nothing on disk; the player stands before the row of blocks the client's
	 * own models draw, a mob beside it, with a hotbar of items the client's own models draw.
	 */
	private void enterWorld() {
		this.playerController = new PlayerControllerSP(this);
		boolean nether = "nether".equals(System.getProperty("client.dimension"));
		World world = new World(new SaveHandlerClientMP(), "World", nether ? Dimension.nether : Dimension.overworld, nether ? WorldTypes.NETHER_DEFAULT : WorldTypes.OVERWORLD_EXTENDED, 0L);
		this.loadWorld(world);
		this.changeWorld(world);
		this.thePlayer.moveTo(8.5, ChunkGenerator.GROUND, 22.5, this.thePlayer.yRot, 20.0F);
		this.thePlayer.slimModel = "slim".equals(System.getProperty("client.skin"));
		this.fullbright = Boolean.getBoolean("client.fullbright");
		Showcase.place(world);
		Mob mob = new Mob(world);
		mob.moveTo(4.5, ChunkGenerator.GROUND, 18.5, 0.0F, 0.0F);
		world.spawnEntity(mob);
		// A mob spawner in front of the player.
		world.setBlockWithNotify(8, ChunkGenerator.GROUND, 19, Blocks.MOBSPAWNER.id);
		world.setBlockEntity(8, ChunkGenerator.GROUND, 19, new MobSpawnerBlockEntity());
		ItemStack[] hotbar = this.thePlayer.inventory.mainInventory;
		hotbar[0] = new ItemStack(Blocks.STONE.id, 64, 0);
		hotbar[1] = new ItemStack(Blocks.PLANKS_OAK_PAINTED.id, 16, 14);
		hotbar[2] = new ItemStack(Items.LABEL, 1, 0).setCustomName("Named label");
		hotbar[3] = new ItemStack(Items.LABEL, 3, 0);
		hotbar[4] = new ItemStack(Items.TOOL_FISHINGROD);
		hotbar[5] = new ItemStack(Items.DOOR_OAK_PAINTED, 1, 1);
		hotbar[6] = new ItemStack(Items.ARMOR_QUIVER, 1, 0);
		hotbar[7] = new ItemStack(Items.ARMOR_QUIVER, 1, Items.ARMOR_QUIVER.getMaxDamage());
		hotbar[8] = new ItemStack(Items.PAINTING);
		// Things to cook and burn in the furnaces left and right ahead: a furnace and a blast furnace, both alight.
		hotbar[9] = new ItemStack(Blocks.COBBLE_STONE.id, 40, 0);
		hotbar[10] = new ItemStack(Items.COAL, 16, 0);
		hotbar[11] = new ItemStack(Blocks.SAND.id, 10, 0);
		hotbar[12] = new ItemStack(Blocks.PLANKS_OAK.id, 7, 0);
		for (int i = 0; i < 2; i++) {
			FurnaceBlockEntity furnace = i == 0 ? new FurnaceBlockEntity() : new BlastFurnaceBlockEntity();
			furnace.furnaceItemStacks[0] = new ItemStack(Blocks.ORE_IRON_STONE.id, 8, 0);
			furnace.furnaceItemStacks[1] = new ItemStack(Items.COAL, 2, 0);
			world.setBlockWithNotify(7 + i * 3, ChunkGenerator.GROUND, 21, (i == 0 ? Blocks.FURNACE_STONE_ACTIVE : Blocks.FURNACE_BLAST_ACTIVE).id);
			world.setBlockEntity(7 + i * 3, ChunkGenerator.GROUND, 21, furnace);
		}
		this.thePlayer.inventory.armorInventory[3] = new ItemStack(Items.ARMOR_HELMET_IRON);
		this.thePlayer.inventory.armorInventory[2] = new ItemStack(Items.ARMOR_CHESTPLATE_IRON);
		if ("doom".equals(System.getProperty("client.hud"))) {
			this.ingameGUI = new GuiIngameDoom(this);
		}
	}

	/**
	 * The loading screen while the chunks round the start are made; the world's weather and time as the switches
	 * say.
	 */
	private void loadWorld(World world) {
		this.loadingScreen.updateLoadingBackground(world.dimension);
		this.loadingScreen.progressStart(I18n.getInstance().translateKey("progress.loadingLevel"));
		this.loadingScreen.progressStage(I18n.getInstance().translateKey("progress.buildingTerrain"));
		for (int i = 0; i < 81; i++) {
			world.getChunkFromChunkCoords(i % 9 - 4, i / 9 - 4);
			this.loadingScreen.progressStagePercentage(i * 100 / 81);
		}
		this.loadingScreen.progressStop();
		String weather = System.getProperty("client.weather");
		if (weather != null) {
			try {
				world.weatherManager.currentWeather = (Weather) Weathers.class.getField("OVERWORLD_" + weather.toUpperCase()).get(null);
				world.weatherManager.intensity = world.weatherManager.power = 1.0F;
			} catch (ReflectiveOperationException e) {
				System.out.println("No weather " + weather);
			}
		}
		world.setWorldTimeUpdateTicks(Long.getLong("client.time", 0L));
		world.updateSeasonAndLight();
	}

	/**
	 * The camera of the perspective setting: 0 first person, 1 behind the player, 2 in front.
	 */
	public ICamera perspectiveCamera() {
		int view = this.gameSettings.thirdPersonView.value;
		return view == 1 ? new EntityCameraThirdPersonRear(this, this.viewEntity)
			: view == 2 ? new EntityCameraThirdPersonFront(this, this.viewEntity) : new EntityCameraFirstPerson(this, this.viewEntity);
	}

	/**
	 * A glide from where the camera is to the bed at x, y, z.
	 */
	public ICamera sleepingCamera(int x, int y, int z) {
		ICamera from = this.activeCamera;
		return new EntityCameraSleeping(this, this.viewEntity, x, y, z, from.getX(), from.getY(), from.getZ(), from.getYRot(), from.getXRot());
	}

	public void syncViewEntity() {
		Player player = this.thePlayer;
		this.viewEntity.x = player.x;
		this.viewEntity.xo = player.xo;
		this.viewEntity.y = player.y + WorldRenderer.EYE_HEIGHT;
		this.viewEntity.yo = player.yo + WorldRenderer.EYE_HEIGHT;
		this.viewEntity.z = player.z;
		this.viewEntity.zo = player.zo;
		this.viewEntity.yRot = player.yRot;
		this.viewEntity.yRotO = player.yRotO;
		this.viewEntity.xRot = player.xRot;
		this.viewEntity.xRotO = player.xRotO;
	}

	private void resize(int width, int height) {
		this.resolution.update(width, height);
		if (this.currentScreen != null) {
			this.currentScreen.setWorldAndResolution(this, this.resolution.scaledWidth, this.resolution.scaledHeight);
		}
	}

	private int mouseX() {
		return Mouse.getX() / this.resolution.scale;
	}

	private int mouseY() {
		return (this.resolution.height - 1 - Mouse.getY()) / this.resolution.scale;
	}

	/**
	 * Mouse buttons and pressed keys go to the open screen; with none open, Escape opens the title screen (in a world, the game menu).
	 */
	private void runTick() {
		this.isGamePaused = this.currentScreen != null && this.currentScreen.pausesGame() && !this.isMultiplayerWorld();
		if (this.exhaustMemory) {
			this.exhaustMemory = false;
			// Asks for more than any heap holds.
			long[][] arrays = new long[64][];
			for (int i = 0; i < arrays.length; i++) {
				arrays[i] = new long[Integer.MAX_VALUE - 8];
			}
		}
		while (Mouse.next()) {
			if (this.currentScreen == null) {
				if (this.thePlayer != null && this.theWorld != null) this.clickMouse();
				continue;
			}
			if (Mouse.getEventButtonState()) {
				this.currentScreen.mouseClicked(this.mouseX(), this.mouseY(), Mouse.getEventButton());
			} else {
				this.currentScreen.mouseMovedOrButtonReleased(this.mouseX(), this.mouseY(), Mouse.getEventButton());
			}
		}
		while (Keyboard.next()) {
			if (!Keyboard.getEventKeyState()) continue;
			if (this.currentScreen != null) {
				this.currentScreen.keyTyped(Keyboard.getEventCharacter(), Keyboard.getEventKey(), this.mouseX(), this.mouseY());
			} else if (Keyboard.getEventKey() == Keyboard.KEY_ESCAPE) {
				this.displayGuiScreen(this.theWorld != null ? new GuiIngameMenu() : new GuiMainMenu());
			} else if (this.thePlayer != null && this.gameSettings.keyGuidebook.isPressEvent(InputDevice.keyboard)) {
				this.displayGuiScreen(new GuiGuidebook());
			} else if (Keyboard.getEventKey() == Keyboard.KEY_F3) {
				this.gameSettings.showDebugInfo = !this.gameSettings.showDebugInfo;
				if (this.gameSettings.showDebugInfo) DebugRender.onDebugMenuOpened();
			} else if (this.gameSettings.showDebugInfo && DebugRender.keyPressed(Keyboard.getEventKey())) {
				// The arrow keys walk the profiler tree the debug screen shows.
			} else if (this.theWorld != null && this.gameSettings.keyPerspective.isPressEvent(InputDevice.keyboard)) {
				this.gameSettings.thirdPersonView.set((this.gameSettings.thirdPersonView.value + 1) % 3);
				this.activeCamera = this.perspectiveCamera();
			} else if (this.theWorld != null && this.gameSettings.keyPhotoMode.isPressEvent(InputDevice.keyboard) && !GuiIngameMenu.photoModeDisabled) {
				this.openPhotoMode();
			} else if (this.theWorld != null && this.gameSettings.keyModelViewer.isPressEvent(InputDevice.keyboard)) {
				this.displayGuiScreen(new GuiModelViewer());
			} else if (this.theWorld != null && this.gameSettings.keyPanorama.isPressEvent(InputDevice.keyboard)) {
				try {
					new ScreenshotHelper(this).takePanoramaScreenshot();
					System.out.println("Saved a panorama in " + new File(this.mcDataDir, "screenshots"));
				} catch (Exception e) {
					System.out.println("Could not take a panorama: " + e);
				}
			} else if (this.thePlayer != null && Keyboard.getEventKey() >= 2 && Keyboard.getEventKey() <= 10) {
				// Keys 1 to 9 (codes 2 to 10) choose the hotbar slot.
				this.thePlayer.inventory.currentItem = Keyboard.getEventKey() - 2;
			}
		}
		if (this.currentScreen != null) {
			this.currentScreen.tick();
		}
		if (this.theWorld != null && this.thePlayer != null) {
			this.tickWorld();
		}
	}

	/**
	 * Photo mode, with the camera above the player that it turns, tilts and zooms.
	 */
	public void openPhotoMode() {
		this.activeCamera = new EntityCameraIsometric(this, this.viewEntity);
		this.displayGuiScreen(new GuiPhotoMode());
	}

	/**
	 * The attack button hits the entity looked at or starts digging the block; the use button uses the held
	 * item on the entity or block looked at, else in the air.
	 */
	private void clickMouse() {
		HitResult hit = this.objectMouseOver;
		LocalPlayer player = this.thePlayer;
		if (this.gameSettings.keyAttack.isPressEvent(InputDevice.mouse)) {
			this.playerController.swingItem(true);
			if (hit != null && hit.entity != null) {
				this.playerController.attack(player, hit.entity);
			} else if (hit != null) {
				this.playerController.startDestroyBlock(hit.x, hit.y, hit.z, hit.side, hit.xHit, hit.yHit, false);
			}
		} else if (this.gameSettings.keyUseItem.isPressEvent(InputDevice.mouse)) {
			ItemStack stack = player.getCurrentEquippedItem();
			if (hit != null && hit.entity != null && this.playerController.interact(player, hit.entity)) {
				return;
			}
			if (hit != null && hit.entity == null && this.playerController.useItemOn(player, this.theWorld, stack, hit.x, hit.y, hit.z, hit.side, hit.xHit, hit.yHit)) {
				this.playerController.swingItem(true);
				if (stack != null && stack.stackSize <= 0) {
					player.inventory.mainInventory[player.inventory.currentItem] = null;
				}
			} else if (stack != null) {
				this.playerController.useItem(player, this.theWorld, stack);
			}
		}
	}

	/**
	 * While no screen is open the wheel turns the hotbar and a held attack button digs on; then, unless paused,
	 * the world, the controller, the particles and the HUD tick.
	 */
	private void tickWorld() {
		if (this.currentScreen == null) {
			int wheel = Mouse.getDWheel();
			if (wheel != 0) {
				this.thePlayer.inventory.currentItem = Math.floorMod(this.thePlayer.inventory.currentItem - Integer.signum(wheel), 9);
			}
			HitResult hit = this.objectMouseOver;
			if (this.gameSettings.keyAttack.isPressed() && hit != null && hit.entity == null) {
				this.playerController.continueDestroyBlock(hit.x, hit.y, hit.z, hit.side, hit.xHit, hit.yHit);
			} else {
				this.playerController.stopDestroyBlock(false);
			}
		}
		if (!this.isGamePaused) {
			this.playerController.tick();
			this.theWorld.tick();
			// A server's packets, read in its world's tick, may have ended the world.
			if (this.theWorld == null) return;
			if (!this.isMultiplayerWorld()) Showcase.tick(this.theWorld);
			if (this.activeCamera instanceof EntityCameraIsometric && !(this.currentScreen instanceof GuiPhotoMode)) {
				this.activeCamera = this.perspectiveCamera();
			}
			this.syncViewEntity();
			this.worldRenderer.tick();
			this.effectRenderer.updateEffects();
			this.ingameGUI.updateTick();
		}
	}

	/**
	 * The world from the player's eyes; the mouse turns the player while no screen is open.
	 */
	private void renderWorld(float partialTick) {
		if (Mouse.isGrabbed()) {
			this.thePlayer.turn(Mouse.getDX(), Mouse.getDY());
		}
		this.playerController.render(partialTick);
		this.worldRenderer.updateCameraAndRender(partialTick);
	}

	/**
	 * A frame: the world, the HUD, then the toasts with the licence notice (whichever HUD is in use), then the open
	 * screen.
	 */
	public void render(float partialTick) {
		int width = Display.getWidth(), height = Display.getHeight();
		if (width > 0 && height > 0 && (width != this.resolution.width || height != this.resolution.height)) {
			this.resize(width, height);
		}
		GL11.glViewport(0, 0, this.resolution.width, this.resolution.height);
		boolean inWorld = this.theWorld != null && this.thePlayer != null && this.playerController != null;
		// In a world with no screen open the mouse is held in the window.
		boolean grab = inWorld && this.currentScreen == null;
		if (grab != Mouse.isGrabbed()) {
			Mouse.setGrabbed(grab);
		}
		if (inWorld) {
			Debug.start("world");
			this.renderWorld(partialTick);
			Debug.end();
		} else {
			GL11.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
			GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		}
		this.worldRenderer.setupScaledResolution();
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
		int mouseX = this.mouseX(), mouseY = this.mouseY();
		Debug.start("gui");
		if (this.currentScreen == null || this.theWorld != null) {
			this.ingameGUI.renderGameOverlay(partialTick, this.currentScreen != null, mouseX, mouseY);
			this.ingameGUI.guiHudToasts.render(partialTick);
		}
		if (this.currentScreen != null) {
			this.currentScreen.drawScreen(mouseX, mouseY, partialTick);
		}
		Debug.end();
	}

	public void displayGuiScreen(GuiScreen screen) {
		if (this.currentScreen != null) {
			this.currentScreen.onClosed();
		}
		this.currentScreen = screen;
		if (screen != null) {
			screen.setWorldAndResolution(this, this.resolution.scaledWidth, this.resolution.scaledHeight);
		}
	}

	/**
	 * The player lives in the world: without a world there is none. The player goes into the new world, or the
	 * controller makes one there; the renderers, particles and camera turn to it.
	 */
	public void changeWorld(World world) {
		this.theWorld = world;
		if (world == null) {
			this.thePlayer = null;
			return;
		}
		this.renderGlobal.changeWorld(world);
		this.effectRenderer = new EffectRenderer(world, this.renderEngine);
		// A broken block (effect 2001) bursts into pieces.
		world.listener = (type, x, y, z, data) -> {
			if (type == 2001) this.effectRenderer.addBlockDestroyEffects(x, y, z, data, world.getBlockMetadata(x, y, z));
		};
		if (this.thePlayer == null) {
			this.thePlayer = (LocalPlayer) this.playerController.createPlayer(world);
			this.playerController.initPlayer(this.thePlayer);
		}
		this.thePlayer.world = world;
		world.spawnEntity(this.thePlayer);
		this.viewEntity = new Mob(world);
		this.syncViewEntity();
		this.activeCamera = this.perspectiveCamera();
		this.worldRenderer.lightmapHelper.setup();
		BlockEntityRenderDispatcher.instance.setWorld(world, this.renderEngine, this.fontRenderer);
	}

	/**
	 * A new player in place of the old one, in the overworld.
	 */
	public void respawn() {
		this.thePlayer = new LocalPlayer(this, this.theWorld, this.session, 0);
	}

	/**
	 * A new player of the controller's making at the world's spawn in place of the old one, with its number and, if
	 * asked, its spawn point.
	 */
	public void respawn(boolean keepSpawn, int dimension) {
		LocalPlayer old = this.thePlayer;
		old.remove();
		this.thePlayer = (LocalPlayer) this.playerController.createPlayer(this.theWorld);
		this.thePlayer.id = old.id;
		this.thePlayer.dimension = dimension;
		if (keepSpawn) this.thePlayer.setPlayerSpawnCoordinate(old.spawnCoordinate);
		LevelData level = this.theWorld.getLevelData();
		this.thePlayer.moveTo(level.spawnX + 0.5, level.spawnY, level.spawnZ + 0.5, 0.0F, 0.0F);
		this.playerController.initPlayer(this.thePlayer);
		this.theWorld.spawnEntity(this.thePlayer);
	}

	/**
	 * The connection to the server whose world this is; none in a local world.
	 */
	public PacketHandler getSendQueue() {
		return this.isMultiplayerWorld() ? ((MultiplayerLocalPlayer) this.thePlayer).sendQueue : null;
	}

	public void setRenderer(Renderer renderer) {
		this.renderer = renderer;
	}

	public boolean isAmbientOcclusionEnabled() {
		return this.gameSettings.ambientOcclusion.value;
	}

	@Override
	public boolean isFullbrightEnabled() {
		return this.fullbright;
	}

	public boolean isMultiplayerWorld() {
		return this.thePlayer instanceof MultiplayerLocalPlayer;
	}

	public void shutdown() {
		this.running = false;
	}

	@Override
	public File getMinecraftDir() {
		return this.mcDataDir;
	}

	@Override
	public IChunkProvider createChunkProvider(World world, IChunkLoader chunkLoader) {
		return new ChunkProviderStatic(world, chunkLoader, world.getWorldType().createChunkGenerator(world));
	}

	/**
	 * No world is played yet, so nothing counts towards an autosave.
	 */
	@Override
	public int getAutosaveTimer() {
		return 0;
	}

	@Override
	public SkinVariantList getSkinVariantList() {
		return this.skinVariantList;
	}

	@Override
	public String getMinecraftVersion() {
		return "1.0-SNAPSHOT";
	}
}
