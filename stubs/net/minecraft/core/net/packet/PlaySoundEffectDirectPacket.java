// Stand-in for the game's sound packet naming a sound id and category (host).
package net.minecraft.core.net.packet;

import net.minecraft.core.net.handler.PacketHandler;
import net.minecraft.core.sound.SoundCategory;

public class PlaySoundEffectDirectPacket extends Packet {
	public int soundId;
	public SoundCategory soundType;
	public double x, y, z;
	public float volume, pitch;

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handlePlaySoundDirectly(this);
	}
}
