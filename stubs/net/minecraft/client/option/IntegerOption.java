// Stand-in for the game's whole-number setting (host): a number read from its options-file text.
package net.minecraft.client.option;

public class IntegerOption extends Option<Integer> {
	public IntegerOption(GameSettings gameSettings, String name, int value) {
		super(gameSettings, name, value);
	}

	@Override
	public void parse(String value) {
		this.value = Integer.parseInt(value);
	}
}
