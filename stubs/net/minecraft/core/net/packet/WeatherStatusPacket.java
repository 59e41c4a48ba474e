// Stand-in for the game's weather packet (host): dimension, current and next weather index (-1 none), duration, intensity, power.
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class WeatherStatusPacket extends Packet {
	public int dimId, id, newId;
	public long duration;
	public float intensity, power;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleWeatherStatus(this);
	}
}
