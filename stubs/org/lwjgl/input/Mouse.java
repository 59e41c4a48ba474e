// Stand-in for LWJGL 2's Mouse (no served package has it): cursor, buttons, wheel and button events over GLFW callbacks.
package org.lwjgl.input;

import static org.lwjgl.glfw.GLFW.*;

import java.util.ArrayDeque;

import org.lwjgl.opengl.Display;

public class Mouse {
	private static final boolean[] down = new boolean[GLFW_MOUSE_BUTTON_LAST + 1];
	// Each event is {button, pressed}.
	private static final ArrayDeque<int[]> events = new ArrayDeque<>();
	private static int[] event = new int[2];
	private static double cursorX, cursorY;
	private static int dWheel;

	public static void create() {
		long window = Display.getWindow();
		glfwSetCursorPosCallback(window, (w, x, y) -> {
			cursorX = x;
			cursorY = y;
		});
		glfwSetMouseButtonCallback(window, (w, button, action, mods) -> {
			down[button] = action == GLFW_PRESS;
			events.add(new int[] {button, action == GLFW_PRESS ? 1 : 0});
		});
		glfwSetScrollCallback(window, (w, x, y) -> {
			// LWJGL 2 counted 120 per wheel notch.
			dWheel += (int) Math.round(y * 120);
		});
	}

	public static int getX() {
		return (int) cursorX;
	}

	/**
	 * Counted from the bottom of the window, as LWJGL 2 did.
	 */
	public static int getY() {
		return Display.getHeight() - 1 - (int) cursorY;
	}

	/**
	 * The wheel movement since the last call.
	 */
	public static int getDWheel() {
		int wheel = dWheel;
		dWheel = 0;
		return wheel;
	}

	public static boolean isButtonDown(int button) {
		return button >= 0 && button < down.length && down[button];
	}

	public static int getButtonCount() {
		return down.length;
	}

	public static boolean next() {
		if (events.isEmpty()) return false;
		event = events.poll();
		return true;
	}

	public static int getEventButton() {
		return event[0];
	}

	public static boolean getEventButtonState() {
		return event[1] == 1;
	}
}
