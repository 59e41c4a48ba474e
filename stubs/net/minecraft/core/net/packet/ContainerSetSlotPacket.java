// Stand-in for the game's window slot packet (host): window -1 is the stack held on the cursor.
package net.minecraft.core.net.packet;

import net.minecraft.core.item.ItemStack;
import net.minecraft.core.net.handler.PacketHandler;

public class ContainerSetSlotPacket extends Packet {
	public int windowId, itemSlot;
	public ItemStack myItemStack;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleSetSlot(this);
	}
}
