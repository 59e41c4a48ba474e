// Stand-in for the game's language (host): its loading tips, the lines tip.0, tip.1, ... of the language file.
package net.minecraft.core.lang;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Language {
	private final List<String> tips = new ArrayList<>();

	Language(Map<String, String> entries) {
		for (int i = 0; entries.containsKey("tip." + i); i++) {
			this.tips.add(entries.get("tip." + i));
		}
	}

	public List<String> getTips() {
		return this.tips;
	}
}
