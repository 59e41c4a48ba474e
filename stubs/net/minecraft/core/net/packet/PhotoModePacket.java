// Stand-in for the game's photo-mode permission packet (host).
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class PhotoModePacket extends Packet {
	public boolean disabled;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handlePhotoMode(this);
	}
}
