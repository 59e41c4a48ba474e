// Stand-in for the game's open-window packet (host): window id, inventory type, title, slot count.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class ContainerOpenPacket extends Packet {
	public int windowId, inventoryType;
	public String windowTitle;
	public int slotsCount;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleOpenWindow(this);
	}
}
