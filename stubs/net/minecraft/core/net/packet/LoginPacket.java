// Stand-in for the game's login packet (host): to the server a name, protocol and public key; to the client the world and the player's entity id.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class LoginPacket extends Packet {
	public String username;
	public int playerEntityIdAndProtocolVersion;
	public String publicKey;
	public long worldSeed;
	public int dimensionId, worldTypeId, packetDelay;

	public LoginPacket() {
	}

	public LoginPacket(String username, int protocolVersion, String publicKey) {
		this.username = username;
		this.playerEntityIdAndProtocolVersion = protocolVersion;
		this.publicKey = publicKey;
	}

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleLogin(this);
	}
}
