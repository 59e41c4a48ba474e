// Stand-in for the game's statistic packet (host).
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class StatisticPacket extends Packet {
	public int statID, valueChange;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleStatistic(this);
	}
}
