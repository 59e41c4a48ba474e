// Stand-in for the game's season (host): its name from the language file.
package net.minecraft.core.world.season;

import net.minecraft.core.lang.I18n;

public class Season {
	private final String key;

	public Season(String key) {
		this.key = key;
	}

	public String getTranslatedName() {
		return I18n.getInstance().translateKey(this.key);
	}
}
