// Stand-in for the download of the Discord Game SDK's native library (this machine has no internet): hands over a
// local placeholder file instead, and says so.
package net.minecraft.client.discord;

import java.io.File;
import java.io.IOException;

public class DownloadNativeLibrary {
	public static File downloadDiscordLibrary() throws IOException {
		File placeholder = File.createTempFile("discord_game_sdk", ".so");
		placeholder.deleteOnExit();
		System.out.println("[Discord] no download here: placeholder library " + placeholder);
		return placeholder;
	}
}
