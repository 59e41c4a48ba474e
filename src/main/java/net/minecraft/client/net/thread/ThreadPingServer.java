/*
 * Pings one saved server off the GUI thread: run creates a PingPacketHandler and queues a
 * handshake, then marks the thread done whatever happened. A polling thread checks isDone and
 * calls tickNetClientHandler to process the handler's incoming packets. Both fields are volatile
 * so the poller sees what run wrote.
 */
package net.minecraft.client.net.thread;

import net.minecraft.client.gui.GuiSelectServer;
import net.minecraft.client.net.handler.PingPacketHandler;
import net.minecraft.core.net.ServerAddress;
import net.minecraft.core.net.ServerData;
import net.minecraft.core.net.handler.PacketHandler;
import net.minecraft.core.net.packet.PingHandshakePacket;

public class ThreadPingServer extends Thread {
	private final GuiSelectServer gui;
	private final ServerData server;
	private volatile boolean done = false;
	private volatile PingPacketHandler netHandler = null;

	public ThreadPingServer(GuiSelectServer gui, ServerData server) {
		this.gui = gui;
		this.server = server;
		ServerAddress address = server.getServerAddress();
		this.setName("ThreadPingServer - " + address.getIP() + ":" + address.getPort());
	}

	public ServerData getServer() {
		return this.server;
	}

	public boolean isDone() {
		return this.done;
	}

	/**
	 * Stays a no-op until run has finished, and stays one for good if creating the handler threw
	 * and netHandler is still null.
	 */
	public void tickNetClientHandler() {
		if (this.netHandler != null && this.isDone()) {
			this.netHandler.processReadPackets();
		}

	}

	public PacketHandler getNetHandler() {
		return this.netHandler;
	}

	public void run() {
		ServerAddress address = this.server.getServerAddress();
		String hostName = address.getIP();
		int port = address.getPort();

		try {
			this.netHandler = new PingPacketHandler(this.gui, this.server);
			this.netHandler.addToSendQueue(new PingHandshakePacket(1, 250, "BTAPingHost", 29184, hostName, port));
		} catch (Exception e) {
			return;
		} finally {
			// Set in finally so a failed start still counts as done and the poller stops waiting.
			this.done = true;
		}

	}
}
