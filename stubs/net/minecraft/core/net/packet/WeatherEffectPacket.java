// Stand-in for the game's weather entity packet (host): effect 1 is lightning; position x32.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class WeatherEffectPacket extends Packet {
	public int id, effectId, x, y, z;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleWeather(this);
	}
}
