// Stand-in for LWJGL 2's Keyboard (no served package has it): key state and key events over GLFW callbacks.
package org.lwjgl.input;

import static org.lwjgl.glfw.GLFW.*;

import java.util.ArrayDeque;

import org.lwjgl.opengl.Display;

public class Keyboard {
	public static final int KEY_ESCAPE = 1, KEY_BACK = 14, KEY_W = 17, KEY_RETURN = 28, KEY_LCONTROL = 29, KEY_A = 30, KEY_S = 31, KEY_D = 32, KEY_G = 34,
		KEY_LSHIFT = 42, KEY_C = 46, KEY_V = 47, KEY_RSHIFT = 54, KEY_F3 = 61, KEY_F5 = 63, KEY_F6 = 64, KEY_F7 = 65, KEY_LMENU = 56, KEY_SPACE = 57, KEY_RCONTROL = 157, KEY_RMENU = 184,
		KEY_HOME = 199, KEY_UP = 200, KEY_LEFT = 203, KEY_RIGHT = 205, KEY_END = 207, KEY_DOWN = 208, KEY_DELETE = 211;
	public static final int KEY_F8 = 66, KEY_TAB = 15;

	private static final String[] names = new String[256];
	private static final int[] fromGlfw = new int[GLFW_KEY_LAST + 1];
	private static final boolean[] down = new boolean[256];
	// Each event is {key, character, pressed}.
	private static final ArrayDeque<int[]> events = new ArrayDeque<>();
	private static int[] event = new int[3];

	private static void map(int code, String name, int glfwKey) {
		names[code] = name;
		fromGlfw[glfwKey] = code;
	}

	static {
		String[] rows = {"1234567890", "QWERTYUIOP", "ASDFGHJKL", "ZXCVBNM"};
		int[] rowStarts = {2, 16, 30, 44};
		for (int r = 0; r < rows.length; r++) {
			for (int i = 0; i < rows[r].length(); i++) {
				// GLFW numbers letter and digit keys by their ASCII code.
				map(rowStarts[r] + i, rows[r].substring(i, i + 1), rows[r].charAt(i));
			}
		}
		for (int i = 0; i < 10; i++) {
			map(59 + i, "F" + (i + 1), GLFW_KEY_F1 + i);
		}
		int[] others = {1, GLFW_KEY_ESCAPE, 12, GLFW_KEY_MINUS, 13, GLFW_KEY_EQUAL, 14, GLFW_KEY_BACKSPACE, 15, GLFW_KEY_TAB,
			26, GLFW_KEY_LEFT_BRACKET, 27, GLFW_KEY_RIGHT_BRACKET, 28, GLFW_KEY_ENTER, 29, GLFW_KEY_LEFT_CONTROL,
			39, GLFW_KEY_SEMICOLON, 40, GLFW_KEY_APOSTROPHE, 41, GLFW_KEY_GRAVE_ACCENT, 42, GLFW_KEY_LEFT_SHIFT,
			43, GLFW_KEY_BACKSLASH, 51, GLFW_KEY_COMMA, 52, GLFW_KEY_PERIOD, 53, GLFW_KEY_SLASH, 54, GLFW_KEY_RIGHT_SHIFT,
			55, GLFW_KEY_KP_MULTIPLY, 56, GLFW_KEY_LEFT_ALT, 57, GLFW_KEY_SPACE, 58, GLFW_KEY_CAPS_LOCK, 87, GLFW_KEY_F11,
			88, GLFW_KEY_F12, 157, GLFW_KEY_RIGHT_CONTROL, 184, GLFW_KEY_RIGHT_ALT, 199, GLFW_KEY_HOME, 200, GLFW_KEY_UP,
			201, GLFW_KEY_PAGE_UP, 203, GLFW_KEY_LEFT, 205, GLFW_KEY_RIGHT, 207, GLFW_KEY_END, 208, GLFW_KEY_DOWN,
			209, GLFW_KEY_PAGE_DOWN, 210, GLFW_KEY_INSERT, 211, GLFW_KEY_DELETE};
		String[] otherNames = ("ESCAPE MINUS EQUALS BACK TAB LBRACKET RBRACKET RETURN LCONTROL SEMICOLON APOSTROPHE GRAVE LSHIFT"
			+ " BACKSLASH COMMA PERIOD SLASH RSHIFT MULTIPLY LMENU SPACE CAPITAL F11 F12 RCONTROL RMENU HOME UP PRIOR LEFT RIGHT"
			+ " END DOWN NEXT INSERT DELETE").split(" ");
		for (int i = 0; i < otherNames.length; i++) {
			map(others[i * 2], otherNames[i], others[i * 2 + 1]);
		}
	}

	public static void create() {
		glfwSetKeyCallback(Display.getWindow(), (window, key, scancode, action, mods) -> {
			int code = key >= 0 && key <= GLFW_KEY_LAST ? fromGlfw[key] : 0;
			// GLFW_REPEAT counts as a press here, so a held key keeps queuing press events; LWJGL
			// 2 reports repeats only after enableRepeatEvents(true).
			down[code] = action != GLFW_RELEASE && code != 0;
			events.add(new int[] {code, 0, action != GLFW_RELEASE ? 1 : 0});
		});
		glfwSetCharCallback(Display.getWindow(), (window, codepoint) -> {
			// GLFW reports the character right after its key press; LWJGL 2 gave both in one event.
			int[] last = events.peekLast();
			if (last != null && last[2] == 1 && last[1] == 0) {
				last[1] = codepoint;
			} else {
				events.add(new int[] {0, codepoint, 1});
			}
		});
	}

	public static boolean isKeyDown(int key) {
		// Nothing checks that create was called: before it, this returns false and next returns
		// false, where LWJGL 2 throws IllegalStateException for either call.
		return key > 0 && key < down.length && down[key];
	}

	public static boolean next() {
		if (events.isEmpty()) return false;
		event = events.poll();
		return true;
	}

	public static int getEventKey() {
		return event[0];
	}

	public static char getEventCharacter() {
		return (char) event[1];
	}

	public static boolean getEventKeyState() {
		return event[2] == 1;
	}

	public static String getKeyName(int key) {
		// A key outside 0 to 255 gives null here; LWJGL 2 indexes its name table directly and
		// throws instead.
		return key >= 0 && key < names.length ? names[key] : null;
	}
}
