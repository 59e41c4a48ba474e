// Stand-in for the game's player (host): the player's name, dimension, inventory and its menu, game mode and score, held item and swing, armour, spawn point, and what the player does to an entity.
package net.minecraft.core.entity.player;

import com.mojang.nbt.CompoundTag;

import net.minecraft.core.block.entity.FurnaceBlockEntity;
import net.minecraft.core.block.entity.MobSpawnerBlockEntity;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.enums.ArtType;
import net.minecraft.core.item.ArmorItem;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.player.gamemode.Gamemode;
import net.minecraft.core.player.inventory.container.Inventory;
import net.minecraft.core.player.inventory.menu.AbstractContainerMenu;
import net.minecraft.core.player.inventory.menu.PlayerMenu;
import net.minecraft.core.world.World;
import net.minecraft.core.world.chunk.ChunkCoordinates;

public class Player extends Mob {
	public String username;
	public Inventory inventory = new Inventory();
	public Gamemode gamemode = Gamemode.survival;
	public int score;
	public AbstractContainerMenu inventorySlots, craftingInventory;
	public Entity bobberEntity;
	public float timeInPortal, prevTimeInPortal;
	public int swingTicks;
	public ArtType selectedArt = ArtType.Kebab;
	// A skin with slim arms.
	public boolean slimModel;
	public boolean sleeping;
	public int dimension;
	public ChunkCoordinates spawnCoordinate;

	public Player(World world) {
		super(world);
		this.inventorySlots = this.craftingInventory = new PlayerMenu(this.inventory);
	}

	@Override
	public int getMaxHealth() {
		return 20;
	}

	public ItemStack getCurrentEquippedItem() {
		return this.inventory.getCurrentItem();
	}

	public ItemStack getHeldItem() {
		return this.inventory.getCurrentItem();
	}

	public Gamemode getGamemode() {
		return this.gamemode;
	}

	public void setGamemode(Gamemode gamemode) {
		this.gamemode = gamemode;
	}

	public int getScore() {
		return this.score;
	}

	/**
	 * The armour worn, each piece by its own protection: a full set gives 20.
	 */
	public int getPlayerProtectionAmount() {
		int protection = 0;
		for (ItemStack stack : this.inventory.armorInventory) {
			if (stack != null && stack.getItem() instanceof ArmorItem) {
				protection += ((ArmorItem) stack.getItem()).getProtection();
			}
		}
		return protection;
	}

	public boolean isSneaking() {
		return false;
	}

	public void swingItem() {
		this.swingTicks = 6;
	}

	/**
	 * How far the swing of the arm has gone, 0 to 1.
	 */
	public float getSwingProgress(float partialTick) {
		return this.swingTicks > 0 ? (6 - this.swingTicks + partialTick) / 6.0F : 0.0F;
	}

	@Override
	public void tick() {
		super.tick();
		if (this.swingTicks > 0) this.swingTicks--;
	}

	/**
	 * No stand-in item acts on an entity.
	 */
	public boolean useCurrentItemOnEntity(Entity entity) {
		return false;
	}

	/**
	 * A blow of one point, whatever is held.
	 */
	public void attackTargetEntityWithCurrentItem(Entity entity) {
		entity.hurt(this, 1);
	}

	public void sleepInBedAt(int x, int y, int z) {
		this.sleeping = true;
	}

	public void wakeUpPlayer(boolean resetTimer, boolean updateSleepingPlayers) {
		this.sleeping = false;
	}

	/**
	 * The stand-in player has no animation for this event.
	 */
	public void func_6420_o() {
	}

	public void setPlayerSpawnCoordinate(ChunkCoordinates spawn) {
		this.spawnCoordinate = spawn;
	}

	/**
	 * Slot 0 is the item in hand, 1 to 4 the armour from the boots up; id 0 is none.
	 */
	@Override
	public void setEquippedSlot(int slot, int itemId, int meta, CompoundTag data) {
		ItemStack stack = itemId > 0 ? new ItemStack(itemId, 1, meta) : null;
		if (slot == 0) this.inventory.mainInventory[this.inventory.currentItem] = stack;
		else this.inventory.armorInventory[slot - 1] = stack;
	}

	/**
	 * Only the player at a screen picks art or a mob, or looks into a furnace; one elsewhere opens nothing.
	 */
	public void displayGUIPaintingPicker() {
	}

	public void displayGUIFurnace(FurnaceBlockEntity furnace) {
	}

	public void displayGUIPickMonster(MobSpawnerBlockEntity spawner) {
	}

	public ArtType getSelectedArt() {
		return this.selectedArt;
	}

	public void setSelectedArt(ArtType art) {
		this.selectedArt = art;
	}
}
