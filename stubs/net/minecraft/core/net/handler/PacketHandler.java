// Stand-in for the game's packet handler base (host): the connection end a client player's packets are queued on.
package net.minecraft.core.net.handler;

import net.minecraft.core.net.packet.Packet;

public abstract class PacketHandler {
	public abstract void addToSendQueue(Packet packet);
}
