// Stand-in for the game's shared globals (host): the running program, seen through MinecraftAccessor, and the build channel.
package net.minecraft.core;

public class Global {
	public static final String VERSION = "1.0-SNAPSHOT";
	public static MinecraftAccessor accessor;
	public static final BuildChannel BUILD_CHANNEL = BuildChannel.RELEASE;

	public enum BuildChannel {
		RELEASE, DEVELOPMENT;

		public boolean isUnstableBuild() {
			return this != RELEASE;
		}
	}
}
