/*
 * Base for a named game setting that holds a current value and a default value of type E. Each
 * instance adds itself to GameSettings.options when it is built. Subclasses supply parse to read a
 * stored string, while display text and change notification go through GameSettings.
 */
package net.minecraft.client.option;

import net.minecraft.core.lang.I18n;

public abstract class Option<E> {
	public final GameSettings gameSettings;
	public final String name;
	public E value;
	protected final E defaultValue;

	public Option(GameSettings gameSettings, String name, E defaultValue) {
		this.gameSettings = gameSettings;
		this.name = name;
		this.value = defaultValue;
		this.defaultValue = defaultValue;
		GameSettings.options.add(this);
	}

	/**
	 * Only assigns the value. Notifying GameSettings happens in onUpdate.
	 */
	public void set(E value) {
		this.value = value;
	}

	public abstract void parse(String value);

	public void onUpdate() {
		this.gameSettings.optionChanged(this);
	}

	public String getDisplayString() {
		return this.gameSettings.getDisplayString(this);
	}

	public String getDisplayStringValue() {
		return this.gameSettings.getDisplayString(this);
	}

	/**
	 * The key is "options." plus the name, so a name of "gamma" looks up "options.gamma".
	 */
	public String getDisplayStringName() {
		return I18n.getInstance().translateKey("options." + this.name);
	}

	public String getValueString() {
		return this.value.toString();
	}

	public E getDefaultValue() {
		return this.defaultValue;
	}
}
