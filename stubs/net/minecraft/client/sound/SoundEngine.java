// Stand-in for the game's sound engine (host): holder of the one SoundSystem.
package net.minecraft.client.sound;

import paulscode.sound.SoundSystem;

public class SoundEngine {
	private static final SoundSystem soundSystem = new SoundSystem();

	public static SoundSystem getSoundSystem() {
		return soundSystem;
	}
}
