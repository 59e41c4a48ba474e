/*
 * Lists the selectable lightmap modes, each carrying the translation key for its display name.
 */
package net.minecraft.client.option.enums;

public enum LightmapStyle {
	GRAY("options.lightmapStyle.gray"),
	COLORIZED("options.lightmapStyle.colorized"),
	DISABLED("options.lightmapStyle.disabled");

	private final String translationKey;

	private LightmapStyle(String translationKey) {
		this.translationKey = translationKey;
	}

	public String getTranslationKey() {
		return this.translationKey;
	}

}
