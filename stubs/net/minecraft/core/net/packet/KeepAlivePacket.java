// Stand-in for the game's keep-alive packet (host): carries nothing; it tells the server the client is still there.
package net.minecraft.core.net.packet;

public class KeepAlivePacket extends Packet {
}
