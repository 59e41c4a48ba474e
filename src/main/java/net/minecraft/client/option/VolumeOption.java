/*
 * Volume setting for one sound category that refreshes the sound manager after each change.
 * Outside GUI_SOUNDS it plays the category's changed sound on a fixed source when that source is
 * idle, or adjusts its volume if it is playing.
 */
package net.minecraft.client.option;

import net.minecraft.client.sound.SoundCategoryHelper;
import net.minecraft.client.sound.SoundEngine;
import net.minecraft.core.sound.SoundCategory;

import paulscode.sound.SoundSystem;

public class VolumeOption extends FloatOption {
	public final SoundCategory soundCategory;

	public VolumeOption(GameSettings gameSettings, String name, float value, SoundCategory soundCategory) {
		super(gameSettings, name, value);
		this.soundCategory = soundCategory;
	}

	public void onUpdate() {
		super.onUpdate();
		this.gameSettings.mc.sndManager.updateOptions();
		SoundSystem soundSystem = SoundEngine.getSoundSystem();
		// Reusing one named source stops preview sounds from stacking while the value changes.
		if (this.soundCategory != SoundCategory.GUI_SOUNDS && !soundSystem.playing("sound_audio_options")) {
			this.gameSettings.mc.sndManager.playSoundId(this.soundCategory.changedSound, this.soundCategory, 1.0F, 1.0F, "sound_audio_options");
		} else if (this.soundCategory != SoundCategory.GUI_SOUNDS) {
			soundSystem.setVolume("sound_audio_options", SoundCategoryHelper.getEffectiveVolume(this.soundCategory, this.gameSettings));
		}

	}
}
