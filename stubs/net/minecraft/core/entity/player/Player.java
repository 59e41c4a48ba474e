// Stand-in for the game's player (host): the player's name, inventory, game mode and score.
package net.minecraft.core.entity.player;

import net.minecraft.core.item.ItemStack;
import net.minecraft.core.player.gamemode.Gamemode;
import net.minecraft.core.player.inventory.container.Inventory;

public class Player {
	public String username;
	public Inventory inventory = new Inventory();
	public Gamemode gamemode = Gamemode.survival;
	public int score;

	public ItemStack getCurrentEquippedItem() {
		return this.inventory.mainInventory[this.inventory.currentItem];
	}

	public Gamemode getGamemode() {
		return this.gamemode;
	}

	public int getScore() {
		return this.score;
	}
}
