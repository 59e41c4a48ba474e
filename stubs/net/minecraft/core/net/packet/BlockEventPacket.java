// Stand-in for the game's block event packet (note blocks) (host): position, instrument and pitch.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class BlockEventPacket extends Packet {
	public int xLocation, yLocation, zLocation, instrumentType, pitch;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handlePlayNoteBlock(this);
	}
}
