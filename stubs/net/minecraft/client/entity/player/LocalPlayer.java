// Stand-in for the game's player on this client (host): a game mode and a score; dying opens the game-over screen.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Session;
import net.minecraft.client.gui.GuiGameOver;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.player.gamemode.Gamemode;
import net.minecraft.core.world.World;

public class LocalPlayer extends Player {
	protected final Minecraft mc;
	public Gamemode gamemode = Gamemode.survival;
	public int score;

	public LocalPlayer(Minecraft mc, World world, Session session, int dimension) {
		this.mc = mc;
		if (session != null) {
			this.username = session.username;
		}
	}

	public Gamemode getGamemode() {
		return this.gamemode;
	}

	public int getScore() {
		return this.score;
	}

	public void onDeath() {
		this.mc.displayGuiScreen(new GuiGameOver());
	}

	public void respawnPlayer() {
		this.mc.respawn();
	}
}
