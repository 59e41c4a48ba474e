// Stand-in for the game's entity animation packet (host): 1 swing, 2 hurt, 3 wake up, 4 func_6420_o.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class AnimatePacket extends Packet {
	public int entityId, animate;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleAnimation(this);
	}
}
