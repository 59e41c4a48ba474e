// Stand-in for the game's terrain screen (host): shown while the server sends the world; it reads the server's packets
// each tick until the server places the player.
package net.minecraft.client.gui;

import net.minecraft.client.net.handler.ClientPacketHandler;

public class GuiDownloadTerrain extends GuiScreen {
	private final ClientPacketHandler netHandler;

	public GuiDownloadTerrain(ClientPacketHandler netHandler) {
		this.netHandler = netHandler;
	}

	@Override
	public boolean pausesGame() {
		return false;
	}

	@Override
	public void tick() {
		this.netHandler.tick();
	}

	/**
	 * There is no leaving before the world is there.
	 */
	@Override
	public void keyTyped(char c, int key, int mouseX, int mouseY) {
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTick) {
		this.drawGradientRect(0, 0, this.width, this.height, 0xFF303848, 0xFF101018);
		this.drawStringCentered(this.fontRenderer, "Downloading terrain", this.width / 2, this.height / 2 - 50, 0xFFFFFF);
		super.drawScreen(mouseX, mouseY, partialTick);
	}
}
