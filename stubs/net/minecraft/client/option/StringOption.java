// Stand-in for the game's text setting (host): the options-file text as it is.
package net.minecraft.client.option;

public class StringOption extends Option<String> {
	public StringOption(GameSettings gameSettings, String name, String value) {
		super(gameSettings, name, value);
	}

	@Override
	public void parse(String value) {
		this.value = value;
	}
}
