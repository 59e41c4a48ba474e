// Stand-in for the game's server (host): `StandInServer <port> [motd]` listens on the loopback address, logs clients
// in offline mode (server id "-"), sends the key exchange, the world login, 3x3 flat chunks and the player's position,
// answers the server-list ping and a respawn, and sends every client the packets typed on its console, one command a line
// (several with ";"; end of input stops it). Positions in blocks, angles in degrees, items "id:count:meta" or "-":
//   chat|tip|joinmsg|leavemsg <text>   echat <text> (AES-encrypted)   kick <reason>   time <ticks>
//   weather <id> <newId> <duration> <intensity> <power>   lightning <x> <y> <z>
//   item <itemId> <count> <meta> <x> <y> <z>   mob <type> <x> <y> <z> [nickname]   vehicle <type> <x> <y> <z>
//   player <name> <x> <y> <z>   painting <key> <x> <y> <z> <direction>   (these print the new entity id)
//   move <id> <dx> <dy> <dz>   tp <id> <x> <y> <z> [yaw pitch]   remove <id>   pos <x> <y> <z>
//   block <x> <y> <z> <type> [meta]   prechunk <cx> <cz> [false]   chunk <cx> <cz> [height]
//   window <type> [slots [title]] (prints the window id)   slot <window> <slot> <item>
//   sound <id> <category> <x> <y> <z>   particle <key> <x> <y> <z> [amount]   list <name> <score> ...   who
//   packet <PacketClass> <field values in declaration order; arrays "a,b", rows "a,b/c,d", tags "k=v,k=v", null>
package net.minecraft.server;

import com.mojang.nbt.CompoundTag;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.SecretKey;

import net.minecraft.core.block.Blocks;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.net.NetworkManager;
import net.minecraft.core.net.handler.PacketHandler;
import net.minecraft.core.net.packet.*;
import net.minecraft.core.util.helper.AES;
import net.minecraft.core.util.helper.RSA;

/**
 * Unlike the game's server, which keeps and ticks a world, this one stores no blocks or entities:
 * each block or entity command only sends a packet, and nothing announced that way moves, changes
 * or persists afterwards unless another command sends it.
 */
public class StandInServer extends PacketHandler {
	static final int PROTOCOL = 29184, MAX_PLAYERS = 20, SURFACE = 5;
	static final List<StandInServer> clients = new CopyOnWriteArrayList<>();
	static final AtomicInteger nextId = new AtomicInteger(100);
	static final Map<String, Builder> COMMANDS = new LinkedHashMap<>();
	static String motd = "A stand-in server";
	static int windowId;

	interface Builder {
		Packet build(String[] a) throws Exception;
	}

	static {
		COMMANDS.put("chat", a -> make(ChatPacket.class, text(a, 1), false, 0));
		COMMANDS.put("tip", a -> make(ChatPacket.class, text(a, 1), false, 1));
		COMMANDS.put("joinmsg", a -> make(ChatPacket.class, text(a, 1), false, 2));
		COMMANDS.put("leavemsg", a -> make(ChatPacket.class, text(a, 1), false, 3));
		COMMANDS.put("kick", a -> make(DisconnectPacket.class, text(a, 1)));
		COMMANDS.put("time", a -> make(SetTimePacket.class, a[1]));
		COMMANDS.put("weather", a -> make(WeatherStatusPacket.class, 0, a[1], a[2], a[3], a[4], a[5]));
		COMMANDS.put("lightning", a -> make(WeatherEffectPacket.class, newId(), 1, fix(a[1]), fix(a[2]), fix(a[3])));
		COMMANDS.put("item", a -> make(AddItemEntityPacket.class, newId(), fix(a[4]), fix(a[5]), fix(a[6]), 0, 0, 0, a[1], a[2], a[3]));
		COMMANDS.put("mob", a -> make(AddMobPacket.class, newId(), a[1], fix(a[2]), fix(a[3]), fix(a[4]), 0, 0, text(a, 5), 0));
		COMMANDS.put("vehicle", a -> make(AddEntityPacket.class, newId(), a[1], fix(a[2]), fix(a[3]), fix(a[4]), -1, 0, false));
		COMMANDS.put("player", a -> make(AddPlayerPacket.class, newId(), a[1], fix(a[2]), fix(a[3]), fix(a[4]), 0, 0, 0, a[1], 0));
		COMMANDS.put("painting", a -> make(AddPaintingPacket.class, newId(), a[2], a[3], a[4], a[5], a[1], 0, 0));
		COMMANDS.put("move", a -> make(MoveEntityPacket.class, a[1], fix(a[2]), fix(a[3]), fix(a[4]), 0, 0, false));
		COMMANDS.put("tp", a -> make(TeleportEntityPacket.class, a[1], fix(a[2]), fix(a[3]), fix(a[4]), angle(a, 5), angle(a, 6)));
		COMMANDS.put("remove", a -> make(RemoveEntityPacket.class, a[1]));
		COMMANDS.put("pos", a -> make(MovePlayerPacket.class, a[1], a[2], a[3], a[2], 0, 0, true, false));
		// The change is not remembered, so a later chunk command or a new login sends the plain
		// flat ground over it again.
		COMMANDS.put("block", a -> make(BlockUpdatePacket.class, a[1], a[2], a[3], a[4], a.length > 5 ? a[5] : 0));
		COMMANDS.put("prechunk", a -> make(ChunkVisibilityPacket.class, a[1], a[2], a.length < 4 || Boolean.parseBoolean(a[3])));
		COMMANDS.put("chunk", a -> chunk(Integer.parseInt(a[1]), Integer.parseInt(a[2]), a.length > 3 ? Integer.parseInt(a[3]) : SURFACE));
		COMMANDS.put("window", a -> {
			System.out.println("window " + (windowId = windowId % 100 + 1));
			return make(ContainerOpenPacket.class, windowId, a[1], a.length > 3 ? text(a, 3) : "Window", a.length > 2 ? a[2] : 27);
		});
		COMMANDS.put("slot", a -> make(ContainerSetSlotPacket.class, a[1], a[2], parse(ItemStack.class, a[3])));
		COMMANDS.put("sound", a -> make(PlaySoundEffectDirectPacket.class, a[1], a[2], a[3], a[4], a[5], 1, 1));
		COMMANDS.put("particle", a -> make(AddParticlePacket.class, a.length > 5, a.length > 5 ? a[5] : 1, a[1], a[2], a[3], a[4], 1, 1, 1, 0, 0, 0, 0.1, 0.1, 0.1, 0, 64));
		COMMANDS.put("list", a -> make(PlayerListPacket.class, every(a, 1), every(a, 2)));
		COMMANDS.put("packet", a -> {
			Object[] values = Arrays.copyOfRange(a, 2, a.length, Object[].class);
			Arrays.asList(values).replaceAll(v -> "null".equals(v) ? null : v);
			return make(Packet.PACKETS.stream().filter(c -> c.getSimpleName().equals(a[1])).findFirst().get(), values);
		});
	}

	final NetworkManager net;
	volatile String username;
	volatile SecretKey key;
	volatile int entityId;
	volatile double x, y, z;

	StandInServer(Socket socket) throws Exception {
		net = new NetworkManager(socket, "Server", this);
		addToSendQueue(make(PreLoginPacket.class, "-"));
	}

	public static void main(String[] args) throws Exception {
		if (args.length < 1) {
			System.err.println("Usage: StandInServer <port> [motd]");
			System.exit(2);
		}
		if (args.length > 1) motd = text(args, 1);
		ServerSocket server = new ServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getLoopbackAddress());
		System.out.println("Listening on " + server.getLocalSocketAddress());
		daemon(() -> {
			while (true) clients.add(new StandInServer(server.accept()));
		});
		daemon(() -> {
			while (true) {
				for (StandInServer client : clients) client.net.processReadPackets();
				Thread.sleep(50);
			}
		});
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null; ) {
			for (String command : line.split(";")) {
				try {
					run(command.trim().split(" +"));
				} catch (Exception e) {
					System.out.println("Failed: " + e + " (help lists the commands)");
				}
			}
		}
	}

	static void run(String[] a) throws Exception {
		if (a[0].isEmpty()) return;
		if (a[0].equals("who")) {
			for (StandInServer c : clients) System.out.println(c.username + " entity " + c.entityId + " at " + c.x + " " + c.y + " " + c.z);
		} else if (a[0].equals("echat")) {
			for (StandInServer c : clients) if (c.key != null) c.addToSendQueue(make(ChatPacket.class, AES.encrypt(text(a, 1), c.key), true, 0));
		} else if (COMMANDS.containsKey(a[0])) {
			int before = nextId.get();
			broadcast(COMMANDS.get(a[0]).build(a));
			if (nextId.get() != before) System.out.println("entity " + before);
		} else {
			System.out.println("Commands: " + COMMANDS.keySet() + ", echat, who (see StandInServer.java)");
		}
	}

	static void broadcast(Packet packet) {
		for (StandInServer c : clients) if (c.username != null) c.addToSendQueue(packet);
	}

	@Override
	public void addToSendQueue(Packet packet) {
		net.addToSendQueue(packet);
		if (packet instanceof DisconnectPacket) net.serverShutdown();
	}

	@Override
	public boolean isServerHandler() {
		return true;
	}

	@Override
	public void handleErrorMessage(String title, Object[] lines) {
		clients.remove(this);
		System.out.println((username == null ? "A connection" : username) + " closed: " + title + " " + Arrays.toString(lines));
		if (username != null) {
			broadcast(make(UpdatePlayerProfilePacket.class, username, username, 0, 0, false, false));
			broadcast(make(ChatPacket.class, username + " left the game", false, 3));
		}
	}

	@Override
	public void handlePingHandshake(PingHandshakePacket packet) {
		System.out.println("Ping from " + packet.channel + " for " + packet.host + ":" + packet.port);
		long online = clients.stream().filter(c -> c.username != null).count();
		addToSendQueue(make(DisconnectPacket.class, PROTOCOL + "\0" + motd + "\0" + online + "\0" + MAX_PLAYERS));
	}

	@Override
	public void handleLogin(LoginPacket login) {
		// Only the protocol number can stop a login here: a full server does not, since
		// MAX_PLAYERS is only reported to pings, and neither does a name that is already logged
		// in; the game's server deals with both.
		if (login.playerEntityIdAndProtocolVersion != PROTOCOL) {
			addToSendQueue(make(DisconnectPacket.class, "Outdated " + (login.playerEntityIdAndProtocolVersion < PROTOCOL ? "client" : "server")));
			return;
		}
		try {
			key = AES.generateKey();
			addToSendQueue(make(AESSendKeyPacket.class, RSA.encrypt(Base64.getEncoder().encodeToString(key.getEncoded()), login.publicKey)));
		} catch (Exception e) {
			addToSendQueue(make(DisconnectPacket.class, "Key exchange failed: " + e));
			return;
		}
		entityId = newId();
		addToSendQueue(make(LoginPacket.class, null, entityId, null, 12345L, 0, 0, 0));
		addToSendQueue(make(SetSpawnPositionPacket.class, 8, SURFACE, 8));
		// The time is sent once here and otherwise only by the time command, so the client's clock
		// is never corrected; the game's server keeps its clock running and resends it to clients
		// regularly.
		addToSendQueue(make(SetTimePacket.class, 1000));
		for (int cx = -1; cx <= 1; cx++) {
			for (int cz = -1; cz <= 1; cz++) {
				addToSendQueue(make(ChunkVisibilityPacket.class, cx, cz, true));
				addToSendQueue(chunk(cx, cz, SURFACE));
			}
		}
		addToSendQueue(make(MovePlayerPacket.class, 8.5, SURFACE + 1.62, 8.5, SURFACE + 1.62, 0, 0, true, true));
		username = login.username;
		broadcast(make(UpdatePlayerProfilePacket.class, username, username, 0, 0, false, true));
		broadcast(make(ChatPacket.class, username + " joined the game", false, 2));
		System.out.println(username + " joined as entity " + entityId);
	}

	// A player who asks to live again gets a new one, back at the start.
	@Override
	public void handleRespawn(RespawnPacket packet) {
		addToSendQueue(packet);
		addToSendQueue(make(MovePlayerPacket.class, 8.5, SURFACE + 1.62, 8.5, SURFACE + 1.62, 0, 0, true, true));
	}

	@Override
	public void handleFlying(MovePlayerPacket packet) {
		// The position is only stored for the who command; it is neither checked nor relayed to
		// other clients, as the game's server does with its players' moves.
		x = packet.x;
		y = packet.y;
		z = packet.z;
	}

	@Override
	public void handleChat(ChatPacket packet) {
		try {
			// Every message goes out as chat, including one starting with a slash, which the
			// game's server would run as a command instead.
			broadcast(make(ChatPacket.class, "<" + username + "> " + (packet.encrypted ? AES.decrypt(packet.message, key) : packet.message), false, 0));
		} catch (Exception e) {
			System.out.println("Unreadable chat from " + username + ": " + e);
		}
	}

	@Override
	public void handleKickDisconnect(DisconnectPacket packet) {
		net.networkShutdown("disconnect.quitting", packet.reason);
	}

	// A 16x16x16 region of a flat chunk from y 0: bedrock, stone, 1 dirt, grass on top, air above height.
	static Packet chunk(int cx, int cz, int height) {
		byte[] data = new byte[16 * 16 * 16 * 3];
		for (int i = 0; i < 4096; i++) {
			int y = i % 16;
			int id = y == 0 ? Blocks.BEDROCK.id : y < height - 2 ? Blocks.STONE.id : y == height - 2 ? Blocks.DIRT.id : y == height - 1 ? Blocks.GRASS.id : 0;
			data[2 * i] = (byte) (id >> 8);
			data[2 * i + 1] = (byte) id;
		}
		return make(BlockRegionUpdatePacket.class, cx * 16, 0, cz * 16, 16, 16, 16, data);
	}

	// Sets the packet's fields in declaration order; text and numbers are parsed for each field's type.
	static <T extends Packet> T make(Class<T> type, Object... values) {
		try {
			T packet = type.getDeclaredConstructor().newInstance();
			List<Field> fields = Packet.fields(type);
			for (int i = 0; i < values.length; i++) {
				Object value = values[i];
				boolean scalar = value instanceof String || value instanceof Number || value instanceof Boolean;
				fields.get(i).set(packet, scalar ? parse(fields.get(i).getType(), String.valueOf(value)) : value);
			}
			return packet;
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	static Object parse(Class<?> type, String s) {
		if (type == int.class) return Integer.parseInt(s);
		if (type == short.class) return Short.parseShort(s);
		if (type == byte.class) return Byte.parseByte(s);
		if (type == long.class) return Long.parseLong(s);
		if (type == float.class) return Float.parseFloat(s);
		if (type == double.class) return Double.parseDouble(s);
		if (type == boolean.class) return Boolean.parseBoolean(s);
		if (type.isEnum()) return Enum.valueOf((Class) type, s);
		if (type == ItemStack.class) {
			if (s.equals("-")) return null;
			int[] p = Arrays.stream((s + ":1:0").split(":")).mapToInt(Integer::parseInt).toArray();
			return new ItemStack(p[0], p[1], p[2]);
		}
		if (type == CompoundTag.class) {
			CompoundTag tag = new CompoundTag();
			for (String entry : s.split(",")) {
				String[] kv = entry.split("=", 2);
				if (kv[1].matches("-?\\d+")) tag.putInt(kv[0], Integer.parseInt(kv[1]));
				else tag.putString(kv[0], kv[1]);
			}
			return tag;
		}
		if (type.isArray()) {
			String[] parts = s.split(type.getComponentType().isArray() ? "/" : ",");
			Object array = Array.newInstance(type.getComponentType(), parts.length);
			for (int i = 0; i < parts.length; i++) Array.set(array, i, parse(type.getComponentType(), parts[i]));
			return array;
		}
		return s;
	}

	static int newId() {
		return nextId.getAndIncrement();
	}

	static int fix(String blocks) {
		return (int) Math.floor(Double.parseDouble(blocks) * 32);
	}

	static byte angle(String[] a, int i) {
		return (byte) (a.length > i ? Double.parseDouble(a[i]) * 256 / 360 : 0);
	}

	static String text(String[] a, int from) {
		return String.join(" ", Arrays.asList(a).subList(Math.min(from, a.length), a.length));
	}

	static String[] every(String[] a, int from) {
		String[] out = new String[(a.length - from + 1) / 2];
		for (int i = 0; i < out.length; i++) out[i] = a[from + 2 * i];
		return out;
	}

	interface Body {
		void run() throws Exception;
	}

	static void daemon(Body body) {
		Thread thread = new Thread(() -> {
			try {
				body.run();
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
		thread.setDaemon(true);
		thread.start();
	}
}
