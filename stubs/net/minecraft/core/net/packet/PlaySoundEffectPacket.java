// Stand-in for the game's world sound effect packet (host).
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;

public class PlaySoundEffectPacket extends Packet {
	public int soundID, x, y, z, data;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handlePlaySoundEffect(this);
	}
}
