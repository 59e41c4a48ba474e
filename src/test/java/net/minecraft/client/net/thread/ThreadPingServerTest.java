/*
 * Tests ThreadPingServer against a server the test plays on a loopback socket. ping starts the
 * pinger, accepts its connection and answers the first packet that reaches handleInvalidPacket
 * with a DisconnectPacket carrying the given reason, then shuts its side down. The test thread
 * pumps both ends every 10 ms, reading on the server side and ticking the pinger's handler, until
 * the entry has a motd or is marked unreachable, for at most 500 rounds. The second test also
 * covers a port with no listener and a port that is not a number.
 */
package net.minecraft.client.net.thread;

import static org.junit.Assert.*;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.core.net.NetworkManager;
import net.minecraft.core.net.ServerData;
import net.minecraft.core.net.handler.PacketHandler;
import net.minecraft.core.net.packet.DisconnectPacket;
import net.minecraft.core.net.packet.Packet;
import net.minecraft.core.net.packet.PingHandshakePacket;

import org.junit.Test;

/**
 * Pings a server on the loopback address that the test plays.
 */
public class ThreadPingServerTest {
	/**
	 * Written by the handler and read by the test thread, hence the concurrent list.
	 */
	private final List<Packet> received = new CopyOnWriteArrayList<>();

	/**
	 * Accepts one connection and answers the ping handshake with the given kick reason.
	 */
	private ServerData ping(ServerSocket server, String answer) throws Exception {
		// The address is "host:port", with the port the one the server socket was given.
		ServerData entry = new ServerData("Test", "127.0.0.1:" + server.getLocalPort());
		ThreadPingServer ping = new ThreadPingServer(null, entry);
		ping.start();
		// A one-element array lets the anonymous handler reach the manager it is passed to, since
		// a plain local would not be assigned yet at construction and could not be captured.
		NetworkManager[] net = new NetworkManager[1];
		net[0] = new NetworkManager(server.accept(), "Test server", new PacketHandler() {
			@Override
			public void addToSendQueue(Packet packet) {
			}

			@Override
			public boolean isServerHandler() {
				return true;
			}

			@Override
			public void handleErrorMessage(String title, Object[] lines) {
			}

			@Override
			public void handleInvalidPacket(Packet packet) {
				received.add(packet);
				DisconnectPacket kick = new DisconnectPacket();
				kick.reason = answer;
				net[0].addToSendQueue(kick);
				// The kick is queued before the shutdown, so it is put on the connection's queue
				// first.
				net[0].serverShutdown();
			}
		});
		// Stops as soon as either outcome shows. After about five seconds the entry is returned in
		// whatever state it reached.
		for (int i = 0; i < 500 && (entry.motd == null && !entry.unreachable); i++) {
			net[0].processReadPackets();
			ping.tickNetClientHandler();
			Thread.sleep(10);
		}
		return entry;
	}

	@Test
	public void theAnswerFillsTheEntry() throws Exception {
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			// The reason packs NUL-separated fields: protocol, motd, online players and max
			// players. Numbers are concatenated rather than written after \0 inside the literal,
			// because "\03" in a Java literal is a single octal escape, not NUL followed by 3.
			ServerData entry = ping(server, "29184\0A test server\0" + 3 + "\0" + 20);
			// The first packet the handler sees is the pinger's handshake, which carries the host
			// and port taken from the entry.
			PingHandshakePacket handshake = (PingHandshakePacket) this.received.get(0);
			assertEquals(29184, handshake.protocolVersion);
			assertEquals("127.0.0.1", handshake.host);
			assertEquals(server.getLocalPort(), handshake.port);
			assertEquals("A test server", entry.motd);
			assertEquals(29184, entry.protocolVersion);
			assertEquals(3, entry.onlinePlayers);
			assertEquals(20, entry.maxPlayers);
			assertTrue(entry.pingToServer >= 0);
			assertFalse(entry.unreachable);
		}
	}

	@Test
	public void aServerThatOnlyKicksOrIsNotThereIsUnreachable() throws Exception {
		try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			// A reason without the separated fields leaves motd null and marks the entry
			// unreachable.
			ServerData entry = ping(server, "Go away");
			assertNull(entry.motd);
			assertTrue(entry.unreachable);
		}
		// Binding and then closing gives a port that was just free and now has no listener.
		ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		closed.close();
		ThreadPingServer ping = new ThreadPingServer(null, new ServerData("Gone", "127.0.0.1:" + closed.getLocalPort()));
		// run() is called directly, so the attempt finishes on the test thread before the
		// assertions.
		ping.run();
		assertTrue(ping.isDone());
		assertNull(ping.getNetHandler());
		// A port that is not a number is the default one.
		assertEquals("ThreadPingServer - bad:25565", new ThreadPingServer(null, new ServerData("Bad", "bad:host")).getName());
	}
}
