// Stand-in for the game's debug timing (host): a tree of profilers, one a section of the client's loop, each with the nanoseconds its last run took, and the frames of the last whole second.
package net.minecraft.client.util.debug;

import java.util.ArrayList;
import java.util.List;

public class Debug {
	// A whole frame of the loop.
	public static final Profiler baseProfiler = new Profiler("frame", null);
	private static Profiler current = baseProfiler;
	private static int fps = -1, frames;
	private static long second = System.nanoTime();

	/**
	 * Starts timing the section of that name within the one running; it joins the tree the first time it runs.
	 */
	public static void start(String name) {
		Profiler profiler = null;
		for (Profiler child : current.allProfilers) {
			if (child.name.equals(name)) profiler = child;
		}
		if (profiler == null) {
			profiler = new Profiler(name, current);
			current.allProfilers.add(profiler);
		}
		profiler.startTime = System.nanoTime();
		current = profiler;
	}

	/**
	 * Ends the section running; its time is kept until it runs again.
	 */
	public static void end() {
		current.time = System.nanoTime() - current.startTime;
		current = current.parent;
	}

	/**
	 * Ends a frame and starts the next; the frames are counted a second at a time.
	 */
	public static void frame() {
		long now = System.nanoTime();
		baseProfiler.time = now - baseProfiler.startTime;
		baseProfiler.startTime = now;
		current = baseProfiler;
		frames++;
		if (now - second >= 1_000_000_000L) {
			fps = frames;
			frames = 0;
			second = now;
		}
	}

	/**
	 * The frames of the last whole second; -1 before one has passed.
	 */
	public static int getFps() {
		return fps;
	}

	public static class Profiler {
		public final String name;
		public final Profiler parent;
		public final List<Profiler> allProfilers = new ArrayList<>();
		public long time;
		private long startTime = System.nanoTime();

		Profiler(String name, Profiler parent) {
			this.name = name;
			this.parent = parent;
		}
	}
}
