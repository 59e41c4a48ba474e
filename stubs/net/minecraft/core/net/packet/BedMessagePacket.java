// Stand-in for the game's bed message packet (host): bedState indexes BED_MESSAGE_KEYS (null: no message; the keys are the stand-in's own).
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class BedMessagePacket extends Packet {
	public static final String[] BED_MESSAGE_KEYS = { "bed.notValid", null, "bed.notSafe" };
	public int bedState;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleBed(this);
	}
}
