// Stand-in for the game's key packet (host): the session's AES key, RSA-encrypted with the client's public key, in Base64.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class AESSendKeyPacket extends Packet {
	public String KEY;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleSendKey(this);
	}
}
