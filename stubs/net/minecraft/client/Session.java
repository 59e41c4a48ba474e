// Stand-in for the game's login session (host): the signed-in user's name and session id.
package net.minecraft.client;

public class Session {
	public final String username;
	public final String sessionId;

	public Session(String username, String sessionId) {
		this.username = username;
		this.sessionId = sessionId;
	}
}
