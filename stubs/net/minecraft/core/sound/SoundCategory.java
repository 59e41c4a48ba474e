// Stand-in for the game's sound categories (host): each names the sound its volume setting previews.
package net.minecraft.core.sound;

public enum SoundCategory {
	MASTER("random.orb"),
	MUSIC("note.harp"),
	WORLD_SOUNDS("random.pop"),
	ENTITY_SOUNDS("mob.chicken"),
	GUI_SOUNDS("random.click");

	public final String changedSound;

	SoundCategory(String changedSound) {
		this.changedSound = changedSound;
	}
}
