// Stand-in for the game's volume helper (host): a category's volume setting times the master volume.
package net.minecraft.client.sound;

import net.minecraft.client.option.GameSettings;
import net.minecraft.client.option.Option;
import net.minecraft.client.option.VolumeOption;
import net.minecraft.core.sound.SoundCategory;

public class SoundCategoryHelper {
	public static float getEffectiveVolume(SoundCategory category, GameSettings gameSettings) {
		float master = getVolume(SoundCategory.MASTER, gameSettings);
		return category == SoundCategory.MASTER ? master : master * getVolume(category, gameSettings);
	}

	private static float getVolume(SoundCategory category, GameSettings gameSettings) {
		for (Option<?> option : GameSettings.options) {
			if (option.gameSettings == gameSettings && option instanceof VolumeOption && ((VolumeOption) option).soundCategory == category) {
				return ((VolumeOption) option).value;
			}
		}
		return 1.0F;
	}
}
