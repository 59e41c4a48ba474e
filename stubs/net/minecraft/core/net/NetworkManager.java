// Stand-in for the game's connection (host): a reader and a writer thread over the socket in the wire form of
// Packet. Read packets wait until processReadPackets hands them to the handler on the caller's thread; a shutdown
// is reported there too, once, through handler.handleErrorMessage.
package net.minecraft.core.net;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;

import net.minecraft.core.net.handler.PacketHandler;
import net.minecraft.core.net.packet.Packet;

public class NetworkManager {
	// Milliseconds the writer waits after each packet (set by the server at login); wakeThreads cuts the wait short.
	public static int PACKET_DELAY = 0;
	private static final Packet CLOSE = new Packet() {};

	private final Socket socket;
	private final PacketHandler handler;
	private final BlockingQueue<Packet> sendQueue = new LinkedBlockingQueue<>();
	private final Queue<Packet> readPackets = new ConcurrentLinkedQueue<>();
	private final Object wake = new Object();
	private volatile String shutdownReason;
	private volatile Object[] shutdownArgs;
	private boolean reported;

	public NetworkManager(Socket socket, String name, PacketHandler handler) throws IOException {
		this.socket = socket;
		this.handler = handler;
		socket.setTcpNoDelay(true);
		DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
		DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
		Thread reader = new Thread(() -> {
			try {
				while (shutdownReason == null) {
					readPackets.add(Packet.readPacket(in));
				}
			} catch (Exception e) {
				networkShutdown("disconnect.endOfStream", e.toString());
			}
		}, name + " read thread");
		Thread writer = new Thread(() -> {
			try {
				for (Packet packet; shutdownReason == null && (packet = sendQueue.take()) != CLOSE; ) {
					packet.writePacket(out);
					out.flush();
					synchronized (wake) {
						if (PACKET_DELAY > 0) wake.wait(PACKET_DELAY);
					}
				}
				networkShutdown("disconnect.closed");
			} catch (Exception e) {
				networkShutdown("disconnect.genericReason", "Internal exception: " + e);
			}
		}, name + " write thread");
		reader.setDaemon(true);
		writer.setDaemon(true);
		reader.start();
		writer.start();
	}

	public void addToSendQueue(Packet packet) {
		if (shutdownReason == null) {
			sendQueue.add(packet);
		}
	}

	public void processReadPackets() {
		for (int n = 1000; n > 0 && !readPackets.isEmpty(); n--) {
			readPackets.poll().processPacket(handler);
		}
		if (shutdownReason != null && readPackets.isEmpty() && !reported) {
			reported = true;
			handler.handleErrorMessage(shutdownReason, shutdownArgs);
		}
	}

	public void wakeThreads() {
		synchronized (wake) {
			wake.notifyAll();
		}
	}

	// Closes the connection; the first reason given is the one reported.
	public void networkShutdown(String reason, Object... args) {
		synchronized (this) {
			if (shutdownReason != null) return;
			shutdownArgs = args;
			shutdownReason = reason;
		}
		sendQueue.add(CLOSE);
		try {
			socket.close();
		} catch (IOException ignored) {
		}
	}

	// Closes the connection once the packets queued so far are sent.
	public void serverShutdown() {
		sendQueue.add(CLOSE);
	}
}
