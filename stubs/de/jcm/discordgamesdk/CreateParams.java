// Stand-in for the Discord Game SDK's creation parameters (the Discord client is a host program).
package de.jcm.discordgamesdk;

public class CreateParams {
	public enum Flags {
		NO_REQUIRE_DISCORD
	}

	public void setClientID(long clientId) {
	}

	public void setFlags(Flags... flags) {
	}
}
