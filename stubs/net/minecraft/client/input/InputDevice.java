// Stand-in for the game's input devices (host): the keyboard and the mouse as key bindings read them.
package net.minecraft.client.input;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public abstract class InputDevice {
	public static final InputDevice keyboard = new InputDevice() {
		public boolean isKeyCodeValid(int code) {
			return Keyboard.getKeyName(code) != null;
		}

		public boolean isPressed(int code) {
			return Keyboard.isKeyDown(code);
		}

		public boolean isPressEvent(int code) {
			return Keyboard.getEventKeyState() && Keyboard.getEventKey() == code;
		}

		public boolean isReleaseEvent(int code) {
			return !Keyboard.getEventKeyState() && Keyboard.getEventKey() == code;
		}

		public String getKeyName(int code) {
			return Keyboard.getKeyName(code);
		}
	};

	public static final InputDevice mouse = new InputDevice() {
		public boolean isKeyCodeValid(int code) {
			return code >= 0 && code < Mouse.getButtonCount();
		}

		public boolean isPressed(int code) {
			return Mouse.isButtonDown(code);
		}

		public boolean isPressEvent(int code) {
			return Mouse.getEventButtonState() && Mouse.getEventButton() == code;
		}

		public boolean isReleaseEvent(int code) {
			return !Mouse.getEventButtonState() && Mouse.getEventButton() == code;
		}

		public String getKeyName(int code) {
			return "Mouse " + (code + 1);
		}
	};

	public abstract boolean isKeyCodeValid(int code);

	public abstract boolean isPressed(int code);

	public abstract boolean isPressEvent(int code);

	public abstract boolean isReleaseEvent(int code);

	public abstract String getKeyName(int code);
}
