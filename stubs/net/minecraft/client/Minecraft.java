// Stand-in for the game's client (host): window, game folder, settings, texture packs, text and sound, and the loop that ticks and draws the open screen.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.entity.player.LocalPlayer;
import net.minecraft.client.entity.player.MultiplayerLocalPlayer;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiOutOfMemory;
import net.minecraft.client.gui.GuiPickMonster;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.option.GameSettings;
import net.minecraft.client.player.stats.StatsCounter;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.RenderEngine;
import net.minecraft.client.render.RenderGlobal;
import net.minecraft.client.render.Resolution;
import net.minecraft.client.render.texturepack.TexturePackList;
import net.minecraft.client.sound.SoundManager;
import net.minecraft.client.util.helper.Colors;
import net.minecraft.client.world.chunk.provider.ChunkProviderStatic;
import net.minecraft.core.Global;
import net.minecraft.core.MinecraftAccessor;
import net.minecraft.core.block.entity.MobSpawnerBlockEntity;
import net.minecraft.core.entity.SkinVariantList;
import net.minecraft.core.net.handler.PacketHandler;
import net.minecraft.core.util.helper.Time;
import net.minecraft.core.world.World;
import net.minecraft.core.world.chunk.IChunkLoader;
import net.minecraft.core.world.chunk.provider.IChunkProvider;
import net.minecraft.core.world.save.SaveHandlerClientMP;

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
	public final StatsCounter statsCounter = new StatsCounter();
	public GuiIngame ingameGUI;
	public GuiScreen currentScreen;
	public final Resolution resolution = new Resolution();
	public Session session;
	public World theWorld;
	public LocalPlayer thePlayer;
	public boolean isGamePaused;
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
	 * tooltip, chat or pickmonster: what the client shows first).
	 */
	public static void main(String[] args) {
		String dir = System.getProperty("client.dir");
		Minecraft mc = new Minecraft(dir != null ? new File(dir) : getAppDir("minecraft-client"));
		String username = System.getProperty("client.username");
		if (username != null) {
			mc.session = new Session(username, "-");
		}
		mc.run(System.getProperty("client.screen", "title"));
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
				for (; ticks >= 1; ticks--) {
					this.runTick();
				}
				this.render((float) ticks);
			} catch (OutOfMemoryError e) {
				this.changeWorld(null);
				System.gc();
				this.displayGuiScreen(new GuiOutOfMemory());
			}
			Display.update();
		}
		Display.destroy();
	}

	private void startGame(String firstScreen) {
		this.gameSettings = new GameSettings(this, this.mcDataDir);
		Display.setDisplayMode(new DisplayMode(854, 480));
		Display.setTitle("Client");
		Display.setResizable(true);
		Display.create(new PixelFormat());
		Display.setVSyncEnabled(true);
		this.texturePackList = new TexturePackList(this, this.mcDataDir);
		this.renderEngine = new RenderEngine(this.texturePackList);
		this.fontRenderer = new FontRenderer(this, this.gameSettings, "/font/default.png", this.renderEngine);
		Colors.loadColors();
		this.renderGlobal = new RenderGlobal();
		this.sndManager = new SoundManager(this.gameSettings);
		this.ingameGUI = new GuiIngame(this);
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
		} else if (firstScreen.equals("pickmonster")) {
			// A world with a mob spawner two blocks ahead of the player, who uses it.
			this.changeWorld(new World(new SaveHandlerClientMP(), "World", null, null, 0L));
			this.thePlayer = new LocalPlayer(this, this.theWorld, this.session, 0);
			MobSpawnerBlockEntity spawner = new MobSpawnerBlockEntity();
			this.theWorld.setBlockEntity(0, 64, 2, spawner);
			this.displayGuiScreen(new GuiPickMonster(spawner.getMobId(), 0, 64, 2));
		} else {
			this.displayGuiScreen(new GuiMainMenu());
		}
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
	 * Mouse buttons and pressed keys go to the open screen; with none open, Escape opens the title screen.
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
			if (this.currentScreen == null) continue;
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
				this.displayGuiScreen(new GuiMainMenu());
			}
		}
		if (this.currentScreen != null) {
			this.currentScreen.tick();
		}
	}

	private void render(float partialTick) {
		int width = Display.getWidth(), height = Display.getHeight();
		if (width > 0 && height > 0 && (width != this.resolution.width || height != this.resolution.height)) {
			this.resize(width, height);
		}
		GL11.glViewport(0, 0, this.resolution.width, this.resolution.height);
		GL11.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
		GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(0.0D, this.resolution.scaledWidthExact, this.resolution.scaledHeightExact, 0.0D, 1000.0D, 3000.0D);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
		int mouseX = this.mouseX(), mouseY = this.mouseY();
		if (this.currentScreen == null || this.theWorld != null) {
			this.ingameGUI.renderGameOverlay(partialTick, this.currentScreen != null, mouseX, mouseY);
		}
		if (this.currentScreen != null) {
			this.currentScreen.drawScreen(mouseX, mouseY, partialTick);
		}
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
	 * The player lives in the world: without a world there is none.
	 */
	public void changeWorld(World world) {
		this.theWorld = world;
		if (world == null) {
			this.thePlayer = null;
		}
	}

	/**
	 * A new player in place of the old one, in the overworld.
	 */
	public void respawn() {
		this.thePlayer = new LocalPlayer(this, this.theWorld, this.session, 0);
	}

	/**
	 * The connection to the server whose world this is; none in a local world.
	 */
	public PacketHandler getSendQueue() {
		return this.isMultiplayerWorld() ? ((MultiplayerLocalPlayer) this.thePlayer).sendQueue : null;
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

	/**
	 * No mob is drawn yet, so there are no skin variants to look up.
	 */
	@Override
	public SkinVariantList getSkinVariantList() {
		return null;
	}

	@Override
	public String getMinecraftVersion() {
		return "1.0-SNAPSHOT";
	}
}
