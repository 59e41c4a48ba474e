// Stand-in for the game's number setting (host): a float read from its options-file text.
package net.minecraft.client.option;

public class FloatOption extends Option<Float> {
	public FloatOption(GameSettings gameSettings, String name, float value) {
		super(gameSettings, name, value);
	}

	@Override
	public void parse(String value) {
		this.value = Float.parseFloat(value);
	}
}
