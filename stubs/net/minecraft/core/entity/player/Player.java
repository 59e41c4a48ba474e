// Stand-in for the game's player (host): the player's name.
package net.minecraft.core.entity.player;

public class Player {
	public String username;
}
