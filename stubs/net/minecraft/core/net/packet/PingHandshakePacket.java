// Stand-in for the game's server-list ping packet (host).
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class PingHandshakePacket extends Packet {
	public int pingVersion, channelPacketId;
	public String channel;
	public int protocolVersion;
	public String host;
	public int port;

	public PingHandshakePacket() {
	}

	public PingHandshakePacket(int pingVersion, int channelPacketId, String channel, int protocolVersion, String host, int port) {
		this.pingVersion = pingVersion;
		this.channelPacketId = channelPacketId;
		this.channel = channel;
		this.protocolVersion = protocolVersion;
		this.host = host;
		this.port = port;
	}

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handlePingHandshake(this);
	}
}
