// Stand-in for the game's game rules (host): each rule's value as text, by name.
package net.minecraft.core.world.save;

import com.mojang.nbt.CompoundTag;

public class GameRules {
	private CompoundTag values = new CompoundTag();

	public void setValues(CompoundTag values) {
		this.values = values;
	}

	public String getValue(String rule) {
		return this.values.getString(rule);
	}
}
