// Stand-in for the Discord Game SDK's failure (the Discord client is a host program).
package de.jcm.discordgamesdk;

public class GameSDKException extends RuntimeException {
}
