// Stand-in for the game's colour setting (host): an ARGB colour kept as hex in the options file.
package net.minecraft.client.option;

import net.minecraft.core.util.helper.Color;

public class ColorOption extends Option<Color> {
	public ColorOption(GameSettings gameSettings, String name, int argb) {
		super(gameSettings, name, new Color().setARGB(argb));
	}

	@Override
	public void parse(String value) {
		this.value = new Color().setARGB((int) Long.parseLong(value, 16));
	}

	@Override
	public String getValueString() {
		return Integer.toHexString(this.value.getARGB());
	}
}
