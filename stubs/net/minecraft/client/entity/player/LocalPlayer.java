// Stand-in for the game's player on this client (host): dying opens the game-over screen; respawning replaces it.
package net.minecraft.client.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Session;
import net.minecraft.client.gui.GuiGameOver;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.world.World;

public class LocalPlayer extends Player {
	protected final Minecraft mc;

	public LocalPlayer(Minecraft mc, World world, Session session, int dimension) {
		this.mc = mc;
		if (session != null) {
			this.username = session.username;
		}
	}

	public void onDeath() {
		this.mc.displayGuiScreen(new GuiGameOver());
	}

	public void respawnPlayer() {
		this.mc.respawn();
	}
}
