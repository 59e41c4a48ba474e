/*
 * Plays the server end of one loopback connection for client network tests. The constructor binds
 * a listener on a free port. The test gives port() to the client and then calls accept(), which
 * waits for the client to connect and wraps the socket in a NetworkManager with this object as its
 * handler. Packets the manager passes to handleInvalidPacket collect in received. make builds
 * packets to send through addToSendQueue, which works only once accept has set net.
 */
package net.minecraft.client.net.handler;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import net.minecraft.core.net.NetworkManager;
import net.minecraft.core.net.handler.PacketHandler;
import net.minecraft.core.net.packet.Packet;

/**
 * A server on the loopback address for one client: the test sends packets through it and sees
 * what the client sent back.
 */
class ServerSide extends PacketHandler implements AutoCloseable {
	final ServerSocket serverSocket;
	/**
	 * A concurrent list, so the test can read it while packets are being added without extra
	 * locking.
	 */
	final List<Packet> received = new CopyOnWriteArrayList<>();
	NetworkManager net;

	ServerSide() throws IOException {
		// Port 0 lets the system pick a free port, a backlog of 1 is enough for the single client,
		// and binding to loopback keeps the server local.
		this.serverSocket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
	}

	int port() {
		return this.serverSocket.getLocalPort();
	}

	void accept() throws IOException {
		// Blocks until the client connects, so the client must be started on another thread before
		// this call.
		Socket socket = this.serverSocket.accept();
		this.net = new NetworkManager(socket, "Test server", this);
	}

	/**
	 * A packet with its fields in declaration order.
	 */
	static <T extends Packet> T make(Class<T> type, Object... values) {
		try {
			// The type needs a no-argument constructor. Values fill fields in Packet.fields order,
			// and any fields left over keep their constructor values. More values than fields
			// throw IndexOutOfBoundsException, which is not wrapped here. An inaccessible field's
			// IllegalAccessException is wrapped as IllegalArgumentException.
			T packet = type.getDeclaredConstructor().newInstance();
			List<Field> fields = Packet.fields(type);
			for (int i = 0; i < values.length; i++) {
				fields.get(i).set(packet, values[i]);
			}
			return packet;
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}

	@Override
	public void addToSendQueue(Packet packet) {
		this.net.addToSendQueue(packet);
	}

	@Override
	public boolean isServerHandler() {
		return true;
	}

	@Override
	public void handleInvalidPacket(Packet packet) {
		this.received.add(packet);
	}

	@Override
	public void handleErrorMessage(String title, Object[] lines) {
	}

	/**
	 * Ticks until the condition holds, for at most five seconds.
	 */
	static boolean await(Runnable tick, BooleanSupplier condition) throws InterruptedException {
		// 500 rounds of a 10 ms sleep make about five seconds plus tick time. The condition is
		// checked only after a tick, so at least one tick always runs. A timeout returns false
		// rather than throwing.
		for (int i = 0; i < 500; i++) {
			tick.run();
			if (condition.getAsBoolean()) return true;
			Thread.sleep(10);
		}
		return false;
	}

	@Override
	public void close() throws IOException {
		this.serverSocket.close();
		// The listener closes first, and the connection is shut down only if accept got that far.
		if (this.net != null) this.net.networkShutdown("disconnect.closed");
	}
}
