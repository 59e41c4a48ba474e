// Stand-in for the game's player on this client (host): walks, jumps and turns by the key bindings and the mouse while no screen is open; lying in a bed turns the camera to the bed until a jump; dying opens the game-over screen; respawning replaces it; a server's container windows open as titled slot panels (a furnace's as its own screen); messages and stats go to the HUD and the stats counter.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Session;
import net.minecraft.client.gui.GuiContainer;
import net.minecraft.client.gui.GuiFurnace;
import net.minecraft.client.gui.GuiGameOver;
import net.minecraft.client.gui.GuiPaintingPicker;
import net.minecraft.client.gui.GuiPickMonster;
import net.minecraft.client.option.GameSettings;
import net.minecraft.core.achievement.stat.Stat;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.PortalBlock;
import net.minecraft.core.block.entity.DispenserBlockEntity;
import net.minecraft.core.block.entity.FlagBlockEntity;
import net.minecraft.core.block.entity.FurnaceBlockEntity;
import net.minecraft.core.block.entity.MobSpawnerBlockEntity;
import net.minecraft.core.block.entity.TrommelBlockEntity;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.player.inventory.container.SimpleContainer;
import net.minecraft.core.player.inventory.menu.ContainerMenu;
import net.minecraft.core.world.World;

public class LocalPlayer extends Player {
	protected final Minecraft mc;
	public float ySlideOffset;

	public LocalPlayer(Minecraft mc, World world, Session session, int dimension) {
		super(world);
		this.mc = mc;
		this.dimension = dimension;
		if (session != null) {
			this.username = session.username;
		}
	}

	@Override
	public void onDeath() {
		this.mc.displayGuiScreen(new GuiGameOver());
	}

	@Override
	public void displayGUIPaintingPicker() {
		this.mc.displayGuiScreen(new GuiPaintingPicker(this));
	}

	/**
	 * The furnace's screen, whose menu takes the player's clicks until it closes.
	 */
	@Override
	public void displayGUIFurnace(FurnaceBlockEntity furnace) {
		GuiFurnace screen = new GuiFurnace(this.inventory, furnace);
		// After the window open before has closed (which gives the player back its own menu).
		this.mc.displayGuiScreen(screen);
		this.craftingInventory = screen.inventorySlots;
	}

	@Override
	public void displayGUIPickMonster(MobSpawnerBlockEntity spawner) {
		this.mc.displayGuiScreen(new GuiPickMonster(spawner.getMobId(), spawner.x, spawner.y, spawner.z));
	}

	public void respawnPlayer() {
		this.mc.respawn();
	}

	/**
	 * Lying down, the camera glides to the bed; jumping gets up again.
	 */
	@Override
	public void sleepInBedAt(int x, int y, int z) {
		super.sleepInBedAt(x, y, z);
		this.mc.activeCamera = this.mc.sleepingCamera(x, y, z);
	}

	@Override
	public void wakeUpPlayer(boolean resetTimer, boolean updateSleepingPlayers) {
		super.wakeUpPlayer(resetTimer, updateSleepingPlayers);
		this.mc.activeCamera = this.mc.perspectiveCamera();
	}

	/**
	 * A container's window: its menu takes the player's clicks until it closes.
	 */
	private void displayWindow(ItemStack[] items, int columns, String title) {
		GuiContainer screen = new GuiContainer(new ContainerMenu(this.inventory, items, columns), title);
		this.mc.displayGuiScreen(screen);
		this.craftingInventory = screen.inventorySlots;
	}

	public void displayGUIChest(SimpleContainer chest) {
		this.displayWindow(chest.items, 9, chest.name);
	}

	public void displayGUIWorkbench(int x, int y, int z) {
		this.displayWindow(new ItemStack[10], 5, "Crafting");
	}

	public void displayGUIDispenser(DispenserBlockEntity dispenser) {
		this.displayWindow(dispenser.items, 3, "Dispenser");
	}

	public void displayGUITrommel(TrommelBlockEntity trommel) {
		this.displayWindow(trommel.items, 5, "Trommel");
	}

	/**
	 * The stand-in has no flag editor screen.
	 */
	public void displayGUIEditFlag(FlagBlockEntity flag) {
	}

	public void closeScreen() {
		this.mc.displayGuiScreen(null);
	}

	public void sendTranslatedChatMessage(String key) {
		this.mc.ingameGUI.addChatMessage(I18n.getInstance().translateKey(key));
	}

	public void addStat(Stat stat, int amount) {
		if (stat != null) this.mc.statsCounter.add(stat, amount);
	}

	/**
	 * The mouse turns the player; the look stays between straight up and straight down.
	 */
	public void turn(float dx, float dy) {
		this.yRot += dx * 0.15F;
		this.xRot = Math.max(-90.0F, Math.min(90.0F, this.xRot - dy * 0.15F));
	}

	/**
	 * A fifth of a block a tick each way the keys say; standing in a portal fills the portal overlay.
	 */
	@Override
	public void tick() {
		this.xd = this.zd = 0.0;
		GameSettings keys = this.mc.gameSettings;
		if (this.sleeping && this.mc.currentScreen == null && keys.keyJump.isPressed()) {
			this.sleeping = false;
			this.mc.activeCamera = this.mc.perspectiveCamera();
		}
		if (this.mc.currentScreen == null && !this.sleeping) {
			float forward = (keys.keyForward.isPressed() ? 1 : 0) - (keys.keyBack.isPressed() ? 1 : 0);
			float strafe = (keys.keyLeft.isPressed() ? 1 : 0) - (keys.keyRight.isPressed() ? 1 : 0);
			double sin = Math.sin(Math.toRadians(this.yRot)), cos = Math.cos(Math.toRadians(this.yRot));
			this.xd = (-sin * forward + cos * strafe) * 0.2;
			this.zd = (cos * forward + sin * strafe) * 0.2;
			if (keys.keyJump.isPressed() && this.onGround) this.yd = 0.42;
		}
		this.prevTimeInPortal = this.timeInPortal;
		boolean inPortal = Block.getBlock(this.world.getBlockId((int) Math.floor(this.x), (int) Math.floor(this.y), (int) Math.floor(this.z))) instanceof PortalBlock;
		this.timeInPortal = Math.max(0.0F, Math.min(1.0F, this.timeInPortal + (inPortal ? 0.0125F : -0.05F)));
		super.tick();
	}
}
