// Stand-in for the game's game modes (host), by number as a server names them: whether a player of the mode acts on the world, digs over time, can be hurt, and how far it reaches.
package net.minecraft.core.player.gamemode;

public class Gamemode {
	public static final Gamemode survival = new Gamemode(true, true, false);
	public static final Gamemode creative = new Gamemode(true, false, true);
	public static final Gamemode hardcore = new Gamemode(true, true, false);
	public static final Gamemode spectator = new Gamemode(false, false, true);
	public static final Gamemode[] gamemodesList = {survival, creative, hardcore, spectator};

	private final boolean canInteract, doBlockBreakingAnim, playerInvulnerable;

	public Gamemode(boolean canInteract, boolean doBlockBreakingAnim, boolean playerInvulnerable) {
		this.canInteract = canInteract;
		this.doBlockBreakingAnim = doBlockBreakingAnim;
		this.playerInvulnerable = playerInvulnerable;
	}

	public boolean canInteract() {
		return this.canInteract;
	}

	public boolean doBlockBreakingAnim() {
		return this.doBlockBreakingAnim;
	}

	/**
	 * A player who can be hurt uses up what is placed; one who cannot (a creative player) does not.
	 */
	public boolean consumeBlocks() {
		return !this.playerInvulnerable;
	}

	public boolean isPlayerInvulnerable() {
		return this.playerInvulnerable;
	}

	/**
	 * Blocks within four and a half blocks of the eyes can be reached.
	 */
	public float getBlockReachDistance() {
		return 4.5F;
	}

	public float getEntityReachDistance() {
		return 3.0F;
	}
}
