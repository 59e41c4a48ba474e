// Stand-in for the game's other player spawn packet (host): position x32, angles in 256ths of a turn, held item id.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class AddPlayerPacket extends Packet {
	public int entityId;
	public String name;
	public int xPosition, yPosition, zPosition;
	public byte rotation, pitch;
	public int currentItem;
	public String nickname;
	public byte chatColor;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleNamedEntitySpawn(this);
	}
}
