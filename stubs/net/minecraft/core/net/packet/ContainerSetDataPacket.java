// Stand-in for the game's window progress bar packet (host).
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class ContainerSetDataPacket extends Packet {
	public int windowId, progressBar, progressBarValue;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleUpdateProgressbar(this);
	}
}
