// Stand-in for LWJGL 2's Mouse (no served package has it): cursor (and its grab), buttons, wheel, and button and move events over GLFW callbacks.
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
	private static double dx, dy;
	private static boolean grabbed, settling;
	private static int dWheel;

	public static void create() {
		long window = Display.getWindow();
		glfwSetCursorPosCallback(window, (w, x, y) -> {
			// The jump a grab or release makes is no movement.
			if (!settling) {
				dx += x - cursorX;
				dy += y - cursorY;
			}
			settling = false;
			cursorX = x;
			cursorY = y;
			// A free cursor's move is an event of button -1, as LWJGL 2 gave.
			if (!grabbed) events.add(new int[] {-1, 0});
		});
		glfwSetMouseButtonCallback(window, (w, button, action, mods) -> {
			down[button] = action == GLFW_PRESS;
			events.add(new int[] {button, action == GLFW_PRESS ? 1 : 0});
		});
		glfwSetScrollCallback(window, (w, x, y) -> {
			// One per wheel notch, as GLFW and the client's list scrolling (a twelfth of the list a notch) count it.
			dWheel += (int) Math.round(y);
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
	 * A grabbed cursor is hidden and held in the window, and moves without end.
	 */
	public static void setGrabbed(boolean grab) {
		grabbed = grab;
		settling = true;
		glfwSetInputMode(Display.getWindow(), GLFW_CURSOR, grab ? GLFW_CURSOR_DISABLED : GLFW_CURSOR_NORMAL);
		getDX();
		getDY();
	}

	public static boolean isGrabbed() {
		return grabbed;
	}

	/**
	 * The cursor's movement to the right since the last call.
	 */
	public static int getDX() {
		int moved = (int) dx;
		dx -= moved;
		return moved;
	}

	/**
	 * The cursor's movement upwards since the last call.
	 */
	public static int getDY() {
		int moved = (int) dy;
		dy -= moved;
		return -moved;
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
