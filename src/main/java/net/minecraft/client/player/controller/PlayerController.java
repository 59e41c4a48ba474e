/*
 * Client-side block mining, item use and entity interaction, with empty hooks that subclasses fill
 * to send packets. Mining spans several calls: startDestroyBlock on the click,
 * continueDestroyBlock each tick while held, stopDestroyBlock on release. These share the damage
 * counters, hit delay and mining position. tick copies currentDamage to previousDamage so render
 * can interpolate crack progress. Most actions first check the gamemode's canInteract and return
 * early when it refuses.
 */
package net.minecraft.client.player.controller;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.LocalPlayer;
import net.minecraft.core.InventoryAction;
import net.minecraft.core.block.Block;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.enums.ArtType;
import net.minecraft.core.enums.EnumBlockSoundEffectType;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.tag.ItemTags;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;

public abstract class PlayerController {
	/**
	 * Progress on the block being mined, raised by the block's strength on each hit. The block
	 * breaks once it exceeds 1.
	 */
	protected float currentDamage;
	protected float previousDamage;
	/**
	 * Calls left before the next dig sound, counted down by playDigSound.
	 */
	protected int soundDelay;
	protected int swingCooldown = 0;
	/**
	 * Ticks to wait after a block breaks before mining resumes.
	 */
	protected int blockHitDelay;
	/**
	 * Boxed so that null can mark that no block is being mined.
	 */
	protected Integer miningX;
	protected Integer miningY;
	protected Integer miningZ;
	protected final Minecraft mc;

	public PlayerController(Minecraft minecraft) {
		this.mc = minecraft;
	}

	public void startDestroyBlock(int x, int y, int z, Side side, double xHit, double yHit, boolean repeat) {
		if (!this.mc.thePlayer.getGamemode().canInteract()) {
			return;
		}
		// Gamemodes without the breaking animation break the block at once on click, unless the
		// held item has the PREVENT_CREATIVE_MINING tag.
		if (!this.mc.thePlayer.getGamemode().doBlockBreakingAnim()) {
			this.swingItem(true);
			ItemStack heldItem = this.mc.thePlayer.getCurrentEquippedItem();
			if (heldItem != null && heldItem.getItem().hasTag(ItemTags.PREVENT_CREATIVE_MINING)) {
				return;
			}
			this.destroyBlock(x, y, z, side, this.mc.thePlayer);
			this.sendStartDigPacket(x, y, z, side, xHit, yHit);
		} else {
			Block mineBlock = Block.getBlock(this.mc.theWorld.getBlockId(x, y, z));
			if (mineBlock != null) {
				float mineStrength = mineBlock.blockStrength(this.mc.thePlayer);
				// Only a non-repeated click on a block that needs more than one hit sends the
				// start packet and left-clicks it. Strength 1 or more is handled by
				// continueDestroyBlock.
				if (mineStrength < 1.0F && !repeat) {
					this.sendStartDigPacket(x, y, z, side, xHit, yHit);
					this.hitBlock(x, y, z, side, xHit, yHit);
				}
			}
		}

	}

	public void continueDestroyBlock(int x, int y, int z, Side side, double xHit, double yHit) {
		if (!this.mc.thePlayer.getGamemode().doBlockBreakingAnim()) {
			return;
		}
		if (!this.mc.thePlayer.getGamemode().canInteract()) {
			return;
		}
		this.swingItem(false);
		// Mining stays paused until the delay set by the last break runs out.
		if (this.blockHitDelay > 0) {
			--this.blockHitDelay;
		} else {
			Block mineBlock = Block.getBlock(this.mc.theWorld.getBlockId(x, y, z));
			if (mineBlock != null) {
				this.syncCurrentPlayItem();
				float mineStrength = mineBlock.blockStrength(this.mc.thePlayer);

				// Strength of 1 or more breaks the block in a single tick and pauses for one tick.
				if (mineStrength >= 1.0F) {
					this.setMineBlock(x, y, z);
					this.destroyBlock(x, y, z, side, this.mc.thePlayer);
					this.sendStartDigPacket(x, y, z, side, xHit, yHit);
					this.currentDamage = 0.0F;
					this.previousDamage = 0.0F;
					this.soundDelay = 0;
					this.blockHitDelay = 1;
				} else {
					// Moving to a different block restarts progress from zero.
					if (!this.isMiningBlock(x, y, z)) {
						this.sendStartDigPacket(x, y, z, side, xHit, yHit);
						this.currentDamage = 0.0F;
						this.previousDamage = 0.0F;
						this.setMineBlock(x, y, z);
					}

					this.mc.effectRenderer.addBlockHitEffects(x, y, z, side);
					this.playDigSound(mineBlock, x, y, z);
					// At strength 0.3 the damage is about 0.9 after three hits and 1.2 after four,
					// so the block breaks on the fourth hit. A value of exactly 1.0 does not break
					// it.
					this.currentDamage += mineStrength;
					if (this.currentDamage > 1.0F) {
						this.destroyBlock(x, y, z, side, this.mc.thePlayer);
						this.sendDestroyBlockPacket(x, y, z, side, xHit, yHit);
						this.currentDamage = 0.0F;
						this.previousDamage = 0.0F;
						this.soundDelay = 0;
						int newBlockHitDelay = 5;
						// Weaker hits get a longer pause: 0.6 gives 2 ticks, 0.45 gives 3, 0.35
						// gives 4 and 0.2 gives 5.
						if (mineStrength > 0.5F) {
							newBlockHitDelay = 2;
						} else if (mineStrength > 0.4F) {
							newBlockHitDelay = 3;
						} else if (mineStrength > 0.3F) {
							newBlockHitDelay = 4;
						} else {
							newBlockHitDelay = 5;
						}


						this.blockHitDelay = newBlockHitDelay;
					}

				}
			} else {
				// An id with no Block, such as air, resets progress.
				this.currentDamage = 0.0F;
				this.previousDamage = 0.0F;
				this.soundDelay = 0;
			}
		}
	}

	public boolean swingItem(boolean force) {
		// Five ticks of cooldown, counted down in tick, suppress unforced swings.
		if (this.swingCooldown != 0 && !force) {
			return false;
		} else {
			this.mc.thePlayer.swingItem();
			this.swingCooldown = 5;
			return true;
		}
	}

	public boolean destroyBlock(int x, int y, int z, Side side, Player player) {
		if (!player.getGamemode().canInteract()) {
			return false;
		}

		// The mining position is cleared before any check that could return false.
		this.setMineBlock(null, null, null);
		World world = this.mc.theWorld;
		Block block = Block.getBlock(world.getBlockId(x, y, z));
		if (block == null) {
			return false;
		}

		Item heldItem = null;
		ItemStack heldItemStack = player.getCurrentEquippedItem();
		if (heldItemStack != null) {
			if (!heldItemStack.beforeDestroyBlock(world, block.id, x, y, z, side, player)) {
				return false;
			}

			heldItem = heldItemStack.getItem();
		}

		// 2001: block break sound/particle event
		world.playSoundEffect(2001, x, y, z, block.id);
		// Metadata is read before the block becomes id 0, so onBlockDestroyedByPlayer receives the
		// old value.
		int meta = world.getBlockMetadata(x, y, z);
		boolean removed = world.setBlockWithNotify(x, y, z, 0);
		if (removed) {
			block.onBlockDestroyedByPlayer(world, x, y, z, side, meta, player, heldItem);
		}

		return removed;
	}

	public void stopDestroyBlock(boolean leftClickDown) {
		this.currentDamage = 0.0F;
		this.previousDamage = 0.0F;
		this.soundDelay = 0;
		// The post-break pause keeps counting down while the button is released.
		if (this.blockHitDelay > 0) {
			--this.blockHitDelay;
		}

	}

	protected void hitBlock(int x, int y, int z, Side side, double xHit, double yHit) {
		if (!this.mc.thePlayer.getGamemode().canInteract()) {
			return;
		}

		this.mc.theWorld.onBlockHit(this.mc.thePlayer, x, y, z, side);
		Block block = Block.getBlock(this.mc.theWorld.getBlockId(x, y, z));
		if (block != null) {
			block.onBlockLeftClicked(this.mc.theWorld, x, y, z, this.mc.thePlayer, side, xHit, yHit);
		}

	}

	private boolean isMiningBlock(int x, int y, int z) {
		// Each null check comes before its comparison, because comparing a null Integer with an
		// int would unbox it and throw.
		return this.miningX != null && this.miningX == x && this.miningY != null && this.miningY == y && this.miningZ != null && this.miningZ == z;
	}

	private void setMineBlock(Integer x, Integer y, Integer z) {
		this.miningX = x;
		this.miningY = y;
		this.miningZ = z;
	}

	public void render(float partialTick) {
		if (this.currentDamage <= 0.0F) {
			this.mc.ingameGUI.damageGuiPartialTime = 0.0F;
			this.mc.renderGlobal.damagePartialTime = 0.0F;
		} else {
			// Linear interpolation: previous 0.4, current 0.6 and partialTick 0.5 give 0.5.
			float interpolatedDamage = this.previousDamage + (this.currentDamage - this.previousDamage) * partialTick;
			this.mc.ingameGUI.damageGuiPartialTime = interpolatedDamage;
			this.mc.renderGlobal.damagePartialTime = interpolatedDamage;
		}

	}

	public float getBlockReachDistance() {
		return this.mc.thePlayer.getGamemode().getBlockReachDistance();
	}

	public float getEntityReachDistance() {
		return this.mc.thePlayer.getGamemode().getEntityReachDistance();
	}

	public boolean useItem(Player player, World level, ItemStack stack) {
		if (!player.getGamemode().canInteract()) {
			return false;
		}

		int prevStackSize = stack.stackSize;
		ItemStack newitemstack = stack.useItemRightClick(level, player);
		// A new reference or a changed size counts as a use and replaces the held slot. A null or
		// emptied result clears the slot instead.
		if (newitemstack != stack || newitemstack.stackSize != prevStackSize) {
			player.inventory.mainInventory[player.inventory.currentItem] = newitemstack;
			if (newitemstack == null || newitemstack.stackSize <= 0) {
				player.inventory.mainInventory[player.inventory.currentItem] = null;
			}
			return true;
		}
		return false;
	}

	public void initPlayer(Player player) {
		player.yRot = -180.0F;
	}

	public void tick() {
		if (this.swingCooldown > 0) {
			--this.swingCooldown;
		}

		this.syncCurrentPlayItem();
		this.previousDamage = this.currentDamage;
		this.mc.sndManager.tick();
	}

	public boolean canHurtPlayer() {
		return true;
	}

	public void adjustPlayer(Player player) {
	}

	public boolean useItemOn(Player player, World world, ItemStack itemstack, int blockX, int blockY, int blockZ, Side side, double xPlaced, double yPlaced) {
		if (!player.getGamemode().canInteract()) {
			return false;
		}

		int blockId = world.getBlockId(blockX, blockY, blockZ);
		// The block's own right-click runs first, unless the player is sneaking with an item or
		// the id is 0 or less. If it is skipped or returns false, the held item's use runs
		// instead.
		if (player.isSneaking() && player.inventory.getCurrentItem() != null || blockId <= 0 || !Block.blocksList[blockId].onBlockRightClicked(world, blockX, blockY, blockZ, player, side, xPlaced, yPlaced)) {
			return itemstack == null ? false : itemstack.useItem(player, world, blockX, blockY, blockZ, side, xPlaced, yPlaced);
		} else {
			return true;
		}
	}

	public Player createPlayer(World world) {
		return new LocalPlayer(this.mc, world, this.mc.session, world.dimension.id);
	}

	public boolean interact(Player player, Entity entity) {
		if (!player.getGamemode().canInteract()) {
			return false;
		}
		return player.useCurrentItemOnEntity(entity);
	}

	public void attack(Player player, Entity entity) {
		if (!player.getGamemode().canInteract()) {
			return;
		}

		player.attackTargetEntityWithCurrentItem(entity);
	}

	public ItemStack handleInventoryMouseClick(int windowId, InventoryAction action, int[] args, Player player) {
		return player.craftingInventory.clicked(action, args, player);
	}

	public void handleCloseInventory(int windowId, Player player) {
		player.craftingInventory.onCraftGuiClosed(player);
		// Returns the player to their own inventory container after the open one is told it
		// closed.
		player.craftingInventory = player.inventorySlots;
	}

	public void playDigSound(Block block, int x, int y, int z) {
		// Plays on every fourth call: one play, then three decrements from 3 down to 0.
		if (this.soundDelay <= 0) {
			this.mc.theWorld.playBlockSoundEffect(null, (float) x + 0.5F, (float) y + 0.5F, (float) z + 0.5F, block, EnumBlockSoundEffectType.DIG);
			this.soundDelay = 3;
		} else {
			--this.soundDelay;
		}

	}

	protected void syncCurrentPlayItem() {
	}

	public void sendStartDigPacket(int x, int y, int z, Side side, double xHit, double yHit) {
	}

	public void sendDestroyBlockPacket(int x, int y, int z, Side side, double xHit, double yHit) {
	}

	public void initWorld(World world) {
	}

	public void setPaintingType(ArtType art) {
		this.mc.thePlayer.setSelectedArt(art);
	}
}
