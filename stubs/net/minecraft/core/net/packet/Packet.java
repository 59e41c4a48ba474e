// Stand-in for the game's network packet base (host).
package net.minecraft.core.net.packet;

public abstract class Packet {
}
