// Stand-in for the game's server list (host): the entries of the switch client.servers (host:port, comma-separated),
// each pinged on a thread of its own and shown with its answer; a click on an entry joins it when there is a session.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.net.thread.ThreadPingServer;
import net.minecraft.core.net.ServerAddress;
import net.minecraft.core.net.ServerData;

public class GuiSelectServer extends GuiScreen {
	private final GuiScreen parent;
	public final List<ServerData> servers = new ArrayList<>();
	private final List<ThreadPingServer> pings = new ArrayList<>();

	public GuiSelectServer(GuiScreen parent) {
		this.parent = parent;
		for (String address : System.getProperty("client.servers", "").split(",")) {
			if (!address.trim().isEmpty()) this.servers.add(new ServerData("Server " + (this.servers.size() + 1), address.trim()));
		}
		this.pingAll();
	}

	private void pingAll() {
		this.pings.clear();
		for (ServerData server : this.servers) {
			server.motd = null;
			server.unreachable = false;
			ThreadPingServer ping = new ThreadPingServer(this, server);
			ping.setDaemon(true);
			ping.start();
			this.pings.add(ping);
		}
	}

	@Override
	public void init() {
		this.controlList.add(new GuiButton(1, this.width / 2 - 154, this.height - 28, 150, 20, "Refresh"));
		this.controlList.add(new GuiButton(2, this.width / 2 + 4, this.height - 28, 150, 20, "Back"));
	}

	/**
	 * Reads the answers; a ping that could not connect leaves its entry unreachable.
	 */
	@Override
	public void tick() {
		for (ThreadPingServer ping : this.pings) {
			ping.tickNetClientHandler();
			if (ping.isDone() && ping.getNetHandler() == null) ping.getServer().unreachable = true;
		}
	}

	@Override
	protected void buttonPressed(GuiButton button) {
		if (button.id == 1) this.pingAll();
		if (button.id == 2) this.mc.displayGuiScreen(this.parent);
	}

	@Override
	public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		int row = (mouseY - 32) / 36;
		if (mouseButton == 0 && this.mc.session != null && mouseY >= 32 && row < this.servers.size() && Math.abs(mouseX - this.width / 2) < 150) {
			ServerAddress address = this.servers.get(row).getServerAddress();
			this.mc.displayGuiScreen(new GuiConnecting(this.mc, address.getIP(), address.getPort()));
			return;
		}
		super.mouseClicked(mouseX, mouseY, mouseButton);
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTick) {
		this.drawDefaultBackground();
		this.drawStringCentered(this.fontRenderer, "Play Multiplayer", this.width / 2, 12, 0xFFFFFF);
		if (this.servers.isEmpty()) {
			this.drawStringCentered(this.fontRenderer, "No servers: give them with -Dclient.servers=host:port,...", this.width / 2, 40, 0x808080);
		}
		for (int i = 0; i < this.servers.size(); i++) {
			ServerData server = this.servers.get(i);
			int x = this.width / 2 - 150, y = 32 + i * 36;
			this.drawRectWidthHeight(x, y, 300, 34, 0x80000000);
			this.fontRenderer.drawString(server.name + "  " + server.address, x + 4, y + 3, 0xFFFFFF);
			String status = server.unreachable ? "Can't reach server" : server.motd == null ? "Pinging..." : server.motd;
			this.fontRenderer.drawString(status, x + 4, y + 14, server.unreachable ? 0xFF5555 : 0x808080);
			if (server.motd != null) {
				String right = server.onlinePlayers + "/" + server.maxPlayers + "  " + server.pingToServer + " ms";
				this.fontRenderer.drawString(right, x + 296 - this.fontRenderer.getStringWidth(right), y + 3, 0x808080);
			}
		}
		super.drawScreen(mouseX, mouseY, partialTick);
	}
}
