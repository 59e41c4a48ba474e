// Stand-in for paulscode's SoundSystem (a sound device, not served): named sources with a volume, playing for a while.
package paulscode.sound;

import java.util.HashMap;
import java.util.Map;

public class SoundSystem {
	// There is no sound data to time, so every sound plays for one second.
	private static final long LENGTH_MILLIS = 1000L;
	private final Map<String, Long> endTimes = new HashMap<>();
	private final Map<String, Float> volumes = new HashMap<>();

	public void play(String sourceName, String soundId, float volume) {
		this.endTimes.put(sourceName, System.currentTimeMillis() + LENGTH_MILLIS);
		this.volumes.put(sourceName, volume);
		System.out.println("Sound " + soundId + " plays on " + sourceName + " at volume " + volume);
	}

	public boolean playing(String sourceName) {
		Long end = this.endTimes.get(sourceName);
		return end != null && System.currentTimeMillis() < end;
	}

	public void setVolume(String sourceName, float volume) {
		this.volumes.put(sourceName, volume);
	}

	public float getVolume(String sourceName) {
		return this.volumes.getOrDefault(sourceName, 0.0F);
	}
}
