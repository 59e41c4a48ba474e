// Stand-in for the game's on/off setting (host): a boolean read from its options-file text.
package net.minecraft.client.option;

public class BooleanOption extends Option<Boolean> {
	public BooleanOption(GameSettings gameSettings, String name, boolean value) {
		super(gameSettings, name, value);
	}

	@Override
	public void parse(String value) {
		this.value = Boolean.parseBoolean(value);
	}
}
