// Stand-in for the game's server list entry (host): a name and an address, and what a ping found: the message of the day,
// players online and the most there may be, the protocol, the round trip, or that the server could not be reached.
package net.minecraft.core.net;

public class ServerData {
	public final String name, address;
	public String motd;
	public int protocolVersion, onlinePlayers, maxPlayers;
	public long pingToServer = -1L;
	public boolean unreachable;

	public ServerData(String name, String address) {
		this.name = name;
		this.address = address;
	}

	public ServerAddress getServerAddress() {
		return ServerAddress.fromString(this.address);
	}
}
