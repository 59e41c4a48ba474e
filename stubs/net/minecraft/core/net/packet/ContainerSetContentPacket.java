// Stand-in for the game's window contents packet (host).
package net.minecraft.core.net.packet;

import net.minecraft.core.item.ItemStack;
import net.minecraft.core.net.handler.PacketHandler;

public class ContainerSetContentPacket extends Packet {
	public int windowId;
	public ItemStack[] stackList;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleWindowItems(this);
	}
}
