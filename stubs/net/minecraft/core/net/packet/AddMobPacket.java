// Stand-in for the game's mob spawn packet (host): type name, position x32, angles in 256ths of a turn, entity data as {id, value} rows.
package net.minecraft.core.net.packet;

import java.util.Arrays;
import java.util.List;

import net.minecraft.core.net.handler.PacketHandler;

public class AddMobPacket extends Packet {
	public int id;
	public String type;
	public int x, y, z;
	public byte yaw, pitch;
	public String nickname;
	public byte chatColor;
	public int[][] data;

	public List<int[]> getUnpackedData() {
		return data == null ? null : Arrays.asList(data);
	}

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleMobSpawn(this);
	}
}
