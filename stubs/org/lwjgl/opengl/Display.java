// Stand-in for LWJGL 2's Display (no served package has it): one real window over LWJGL 3's GLFW.
package org.lwjgl.opengl;

import static org.lwjgl.glfw.GLFW.*;

public class Display {
	private static DisplayMode mode = new DisplayMode(854, 480);
	private static String title = "";
	private static long window;
	private static boolean resizable;

	public static void setDisplayMode(DisplayMode displayMode) {
		mode = displayMode;
		if (window != 0) glfwSetWindowSize(window, mode.getWidth(), mode.getHeight());
	}

	public static void setTitle(String newTitle) {
		title = newTitle;
		if (window != 0) glfwSetWindowTitle(window, title);
	}

	/**
	 * The pixel format is ignored in this stub, unlike LWJGL 2, which builds the context from it.
	 */
	public static void create(PixelFormat pixelFormat) {
		if (!glfwInit()) throw new IllegalStateException("GLFW could not start (no display?)");
		glfwDefaultWindowHints();
		glfwWindowHint(GLFW_RESIZABLE, resizable ? GLFW_TRUE : GLFW_FALSE);
		window = glfwCreateWindow(mode.getWidth(), mode.getHeight(), title, 0, 0);
		if (window == 0) throw new IllegalStateException("GLFW could not open a window");
		glfwMakeContextCurrent(window);
		GL.createCapabilities();
		glfwShowWindow(window);
		org.lwjgl.input.Keyboard.create();
		org.lwjgl.input.Mouse.create();
	}

	/**
	 * Read only at create in this stub, so later changes don't reach an open window, unlike LWJGL
	 * 2.
	 */
	public static void setResizable(boolean canResize) {
		resizable = canResize;
	}

	public static void destroy() {
		glfwDestroyWindow(window);
		glfwTerminate();
		window = 0;
	}

	public static void setVSyncEnabled(boolean sync) {
		glfwSwapInterval(sync ? 1 : 0);
	}

	public static boolean isCloseRequested() {
		return glfwWindowShouldClose(window);
	}

	public static void update() {
		glfwSwapBuffers(window);
		glfwPollEvents();
	}

	public static int getWidth() {
		int[] w = new int[1], h = new int[1];
		glfwGetFramebufferSize(window, w, h);
		return w[0];
	}

	public static int getHeight() {
		int[] w = new int[1], h = new int[1];
		glfwGetFramebufferSize(window, w, h);
		return h[0];
	}

	/**
	 * The primary monitor's mode, with its refresh rate.
	 */
	public static DisplayMode getDesktopDisplayMode() {
		org.lwjgl.glfw.GLFWVidMode desktop = glfwGetVideoMode(glfwGetPrimaryMonitor());
		return new DisplayMode(desktop.width(), desktop.height(), desktop.refreshRate());
	}

	public static long getWindow() {
		return window;
	}
}
