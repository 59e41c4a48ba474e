// Stand-in for the game's entity data packet (host): {id, value} rows.
package net.minecraft.core.net.packet;

import java.util.Arrays;
import java.util.List;

import net.minecraft.core.net.handler.PacketHandler;

public class SetEntityDataPacket extends Packet {
	public int entityId;
	public int[][] data;

	public List<int[]> getUnpackedData() {
		return data == null ? null : Arrays.asList(data);
	}

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleEntityMetadata(this);
	}
}
