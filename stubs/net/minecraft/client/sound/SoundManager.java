// Stand-in for the game's sound manager (host): plays sounds by id on the SoundSystem at their category's volume (at a place too: the stand-in has no sound positions).
package net.minecraft.client.sound;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.option.GameSettings;
import net.minecraft.core.sound.SoundCategory;

public class SoundManager {
	private final GameSettings gameSettings;
	private final Map<String, SoundCategory> sourceCategories = new HashMap<>();

	public SoundManager(GameSettings gameSettings) {
		this.gameSettings = gameSettings;
	}

	/**
	 * Gives every source that was played the volume its category has now.
	 */
	public void updateOptions() {
		for (Map.Entry<String, SoundCategory> source : this.sourceCategories.entrySet()) {
			SoundEngine.getSoundSystem().setVolume(source.getKey(), SoundCategoryHelper.getEffectiveVolume(source.getValue(), this.gameSettings));
		}
	}

	/**
	 * A sound that is not tied to a place plays on a source of its own name.
	 */
	public void playSound(String soundId, SoundCategory category, float volume, float pitch) {
		this.playSoundId(soundId, category, volume, pitch, soundId);
	}

	public void playSoundAt(String soundId, SoundCategory category, float x, float y, float z, float volume, float pitch) {
		this.playSound(soundId, category, volume, pitch);
	}

	public void playSoundId(String soundId, SoundCategory category, float volume, float pitch, String sourceName) {
		this.sourceCategories.put(sourceName, category);
		SoundEngine.getSoundSystem().play(sourceName, soundId, volume * SoundCategoryHelper.getEffectiveVolume(category, this.gameSettings));
	}

	/**
	 * The stand-in plays no background music, so a tick has nothing to start or stop.
	 */
	public void tick() {
	}
}
