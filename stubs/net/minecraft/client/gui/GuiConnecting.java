// Stand-in for the game's connecting screen (host): connects to the server on a thread of its own, then reads the
// server's packets each tick until the world opens; a failure shows the connection-failed screen; Escape gives up.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.net.handler.ClientPacketHandler;

import org.lwjgl.input.Keyboard;

public class GuiConnecting extends GuiScreen {
	private volatile ClientPacketHandler clientHandler;
	private volatile Exception failure;
	private volatile boolean cancelled;

	public GuiConnecting(Minecraft mc, String host, int port) {
		Thread thread = new Thread(() -> {
			try {
				ClientPacketHandler handler = new ClientPacketHandler(mc, host, port);
				if (this.cancelled) handler.disconnect();
				else this.clientHandler = handler;
			} catch (Exception e) {
				this.failure = e;
			}
		}, "Server connector");
		thread.setDaemon(true);
		thread.start();
	}

	@Override
	public boolean pausesGame() {
		return false;
	}

	@Override
	public void tick() {
		if (this.failure != null && !this.cancelled) {
			this.mc.displayGuiScreen(new GuiConnectFailed("Failed to connect to the server", "disconnect.genericReason", new Object[] {this.failure.toString()}));
		} else if (this.clientHandler != null) {
			this.clientHandler.tick();
		}
	}

	@Override
	public void keyTyped(char c, int key, int mouseX, int mouseY) {
		if (key == Keyboard.KEY_ESCAPE) {
			this.cancelled = true;
			if (this.clientHandler != null) this.clientHandler.disconnect();
			this.mc.displayGuiScreen(new GuiMainMenu());
		}
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTick) {
		this.drawDefaultBackground();
		this.drawStringCentered(this.fontRenderer, this.clientHandler == null ? "Connecting to the server..." : "Logging in...", this.width / 2, this.height / 2 - 20, 0xFFFFFF);
		super.drawScreen(mouseX, mouseY, partialTick);
	}
}
