// Stand-in for the game's player list entry (host): the name and score that are read.
package net.minecraft.core.net;

public class PlayerProfile {
	public final String playerName;
	public final int scoreTotal;

	public PlayerProfile(String playerName, String nickname, int scoreTotal, byte chatColor, boolean isOperator) {
		this.playerName = playerName;
		this.scoreTotal = scoreTotal;
	}
}
