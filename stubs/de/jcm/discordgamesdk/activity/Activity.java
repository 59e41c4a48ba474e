// Stand-in for the Discord Game SDK's activity (the Discord client is a host program): the presence's text,
// image, start time and party size.
package de.jcm.discordgamesdk.activity;

import java.time.Instant;

public class Activity {
	private String details, state, largeImage;
	private Instant start;
	private int currentSize, maxSize;

	public void setDetails(String details) {
		this.details = details;
	}

	public void setState(String state) {
		this.state = state;
	}

	public Activity assets() {
		return this;
	}

	public void setLargeImage(String largeImage) {
		this.largeImage = largeImage;
	}

	public Activity timestamps() {
		return this;
	}

	public void setStart(Instant start) {
		this.start = start;
	}

	public Activity party() {
		return this;
	}

	public Activity size() {
		return this;
	}

	public void setCurrentSize(int currentSize) {
		this.currentSize = currentSize;
	}

	public void setMaxSize(int maxSize) {
		this.maxSize = maxSize;
	}

	@Override
	public String toString() {
		return "details=" + details + ", state=" + state + ", party=" + currentSize + "/" + maxSize + ", image=" + largeImage + ", since=" + start;
	}
}
