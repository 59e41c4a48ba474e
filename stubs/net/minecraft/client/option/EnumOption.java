// Stand-in for the game's choice setting (host): one constant of an enum, read by its name.
package net.minecraft.client.option;

public class EnumOption<E extends Enum<E>> extends Option<E> {
	public EnumOption(GameSettings gameSettings, String name, E value) {
		super(gameSettings, name, value);
	}

	@Override
	public void parse(String value) {
		this.value = Enum.valueOf(this.defaultValue.getDeclaringClass(), value);
	}
}
