package net.minecraft.client.net.handler;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import net.minecraft.client.gui.GuiSelectServer;
import net.minecraft.core.net.NetworkManager;
import net.minecraft.core.net.ServerAddress;
import net.minecraft.core.net.ServerData;
import net.minecraft.core.net.handler.PacketHandler;
import net.minecraft.core.net.packet.DisconnectPacket;
import net.minecraft.core.net.packet.Packet;

/**
 * The connection of one server-list ping. The server answers the ping handshake with a kick whose
 * reason is the protocol, the message of the day, the players online and the most there may be,
 * joined by \0; that fills the entry, with the time since the connection opened. A connection that
 * ends with no such answer marks the entry unreachable.
 */
public class PingPacketHandler extends PacketHandler {
	private final ServerData server;
	private final NetworkManager netManager;
	private final long startTime;
	private boolean answered = false;

	public PingPacketHandler(GuiSelectServer gui, ServerData server) throws IOException {
		this.server = server;
		ServerAddress address = server.getServerAddress();
		this.startTime = System.currentTimeMillis();
		Socket socket = new Socket(InetAddress.getByName(address.getIP()), address.getPort());
		this.netManager = new NetworkManager(socket, "Ping", this);
	}

	public void processReadPackets() {
		this.netManager.processReadPackets();
	}

	@Override
	public void addToSendQueue(Packet packet) {
		this.netManager.addToSendQueue(packet);
	}

	@Override
	public boolean isServerHandler() {
		return false;
	}

	@Override
	public void handleKickDisconnect(DisconnectPacket packet) {
		String[] parts = packet.reason.split("\0");
		this.netManager.networkShutdown("disconnect.closed");
		try {
			this.server.protocolVersion = Integer.parseInt(parts[0]);
			this.server.onlinePlayers = Integer.parseInt(parts[2]);
			this.server.maxPlayers = Integer.parseInt(parts[3]);
			this.server.motd = parts[1];
		} catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
			// Not a ping answer: an old or foreign server that only kicks.
			return;
		}
		this.server.pingToServer = System.currentTimeMillis() - this.startTime;
		this.server.unreachable = false;
		this.answered = true;
	}

	@Override
	public void handleErrorMessage(String title, Object[] lines) {
		if (!this.answered) {
			this.server.unreachable = true;
		}
	}
}
