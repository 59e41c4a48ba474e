// Stand-in for the Discord Game SDK's core (the Discord client is a host program): prints each presence it is given.
package de.jcm.discordgamesdk;

import java.io.File;

import de.jcm.discordgamesdk.activity.Activity;

public class Core implements AutoCloseable {
	private final ActivityManager activityManager = new ActivityManager();

	public Core(CreateParams params) {
	}

	public static void init(File library) {
		System.out.println("[Discord] library " + library);
	}

	public ActivityManager activityManager() {
		return activityManager;
	}

	public void runCallbacks() {
	}

	@Override
	public void close() {
	}

	public static class ActivityManager {
		public void registerCommand(String command) {
		}

		public void updateActivity(Activity activity) {
			System.out.println("[Discord] presence: " + activity);
		}
	}
}
