// Stand-in for the game's entity event packet (name spelled as the game spells it) (host).
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class EnitityEventPacket extends Packet {
	public int entityId;
	public byte entityStatus;
	public float attackedAtYaw;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleEntityStatus(this);
	}
}
