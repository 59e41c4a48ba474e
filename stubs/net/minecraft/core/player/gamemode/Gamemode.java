// Stand-in for the game's game modes (host): the modes the code compares a player's against.
package net.minecraft.core.player.gamemode;

public class Gamemode {
	public static final Gamemode survival = new Gamemode();
	public static final Gamemode hardcore = new Gamemode();
	public static final Gamemode spectator = new Gamemode();
}
