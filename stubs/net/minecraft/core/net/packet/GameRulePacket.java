// Stand-in for the game's game rules packet (host): rule name to value (as text) in a tag compound.
package net.minecraft.core.net.packet;

import com.mojang.nbt.CompoundTag;

import net.minecraft.core.net.handler.PacketHandler;

public class GameRulePacket extends Packet {
	public CompoundTag gameRules;

	public CompoundTag getGameRules() {
		return gameRules;
	}

	@Override
	public void processPacket(PacketHandler handler) {
		handler.handleGameRule(this);
	}
}
