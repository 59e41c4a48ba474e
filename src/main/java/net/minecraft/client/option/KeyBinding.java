/*
 * Holds one rebindable control as an input device plus key code, alongside a default pair, and
 * adds each new instance to GameSettings.keys. A static pair of maps links one character to each
 * device. The options format writes that character before the code: toOptionsString writes it and
 * fromOptionsString reads it back. Press and release queries go to the bound device, and an
 * unbound binding answers false.
 */
package net.minecraft.client.option;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.input.InputDevice;
import net.minecraft.core.lang.I18n;

public class KeyBinding {
	/**
	 * Kept as inverses of each other by addInputDevice, so each character has at most one device
	 * and each device at most one character.
	 */
	private static Map<Character, InputDevice> charToInputDeviceMap = new HashMap<>();
	private static Map<InputDevice, Character> inputDeviceToCharMap = new HashMap<>();

	/**
	 * Drops the old pairing of both the character and the device before adding the new one. With k
	 * to keyboard and m to mouse, adding 'k' for the mouse removes the keyboard's character and
	 * the 'm' entry, leaving only k to mouse.
	 */
	public static void addInputDevice(char keyChar, InputDevice inputDevice) {
		if (KeyBinding.charToInputDeviceMap.containsKey(keyChar)) {
			KeyBinding.inputDeviceToCharMap.remove(KeyBinding.charToInputDeviceMap.get(keyChar));
		}

		if (KeyBinding.inputDeviceToCharMap.containsKey(inputDevice)) {
			KeyBinding.charToInputDeviceMap.remove(KeyBinding.inputDeviceToCharMap.get(inputDevice));
		}

		KeyBinding.charToInputDeviceMap.put(keyChar, inputDevice);
		KeyBinding.inputDeviceToCharMap.put(inputDevice, keyChar);
	}

	private final String id;
	private InputDevice inputDevice = null;
	/**
	 * A code of -1 together with a null device means unbound.
	 */
	private int keyCode = -1;
	private InputDevice defaultInputDevice = null;
	private int defaultKeyCode = -1;

	public KeyBinding(String id) {
		this.id = id;
		this.inputDevice = null;
		this.keyCode = -1;
		GameSettings.keys.add(this);
	}

	public KeyBinding setDefault(InputDevice device, int keyCode) {
		// Only a non-null device with an invalid code throws. A null device sets an unbound
		// default.
		if (device != null && !device.isKeyCodeValid(keyCode)) {
			throw new RuntimeException("Key code " + keyCode + " is not valid for input device " + device);
		} else {
			this.defaultInputDevice = device;
			this.defaultKeyCode = keyCode;
			return this.bind(device, keyCode);
		}
	}

	public KeyBinding bind(InputDevice device, int keyCode) {
		if (device != null && device.isKeyCodeValid(keyCode)) {
			this.keyCode = keyCode;
			this.inputDevice = device;
		} else {
			// No device or an invalid code clears the binding rather than keeping the previous one.
			this.unbind();
		}

		return this;
	}

	public KeyBinding unbind() {
		this.keyCode = -1;
		this.inputDevice = null;
		return this;
	}

	public KeyBinding resetToDefault() {
		this.keyCode = this.defaultKeyCode;
		this.inputDevice = this.defaultInputDevice;
		return this;
	}

	public boolean isDefault() {
		// Devices are compared by identity.
		return this.keyCode == this.defaultKeyCode && this.inputDevice == this.defaultInputDevice;
	}

	public String getId() {
		return this.id;
	}

	public InputDevice getInputDevice() {
		return this.inputDevice;
	}

	public int getKeyCode() {
		return this.keyCode;
	}

	public InputDevice getDefaultInputDevice() {
		return this.defaultInputDevice;
	}

	public int getDefaultKeyCode() {
		return this.defaultKeyCode;
	}

	public boolean isPressed() {
		return this.inputDevice != null ? this.inputDevice.isPressed(this.keyCode) : false;
	}

	/**
	 * An event from another device never matches, even when the key codes coincide.
	 */
	public boolean isPressEvent(InputDevice eventInputDevice) {
		return this.inputDevice == eventInputDevice ? this.inputDevice.isPressEvent(this.keyCode) : false;
	}

	public boolean isPressEvent() {
		return this.inputDevice != null ? this.inputDevice.isPressEvent(this.keyCode) : false;
	}

	public boolean isReleaseEvent(InputDevice eventInputDevice) {
		return this.inputDevice == eventInputDevice ? this.inputDevice.isReleaseEvent(this.keyCode) : false;
	}

	public boolean isReleaseEvent() {
		return this.inputDevice != null ? this.inputDevice.isReleaseEvent(this.keyCode) : false;
	}

	public void fromOptionsString(String value) {
		if (value.length() == 0) {
			this.unbind();
		} else {
			char firstChar = value.charAt(0);
			InputDevice inputDevice;
			int code;
			// A leading digit is read as a bare keyboard code, so "42" binds keyboard code 42.
			// Otherwise "m1" looks up 'm' and binds code 1 on that device.
			if (firstChar >= '0' && firstChar <= '9') {
				inputDevice = InputDevice.keyboard;
				code = Integer.parseInt(value);
			} else {
				inputDevice = KeyBinding.charToInputDeviceMap.get(firstChar);
				// The remainder is parsed even for an unknown prefix letter. A non-numeric or
				// empty remainder throws NumberFormatException to the caller.
				code = Integer.parseInt(value.substring(1));
			}

			// An unknown prefix unbinds here. A code the device rejects is unbound by bind.
			if (inputDevice == null) {
				this.unbind();
			} else {
				this.bind(inputDevice, code);
			}
		}
	}

	public String toOptionsString() {
		Character c = KeyBinding.inputDeviceToCharMap.get(this.inputDevice);
		// An unbound binding has a null device, finds no character and gives "", which
		// fromOptionsString reads back as unbound. Mouse code 0 gives "m0".
		return c != null ? String.valueOf(c) + this.keyCode : "";
	}

	public boolean isKeyboardKey(int key) {
		return this.inputDevice == InputDevice.keyboard ? this.keyCode == key : false;
	}

	public boolean isMouseButton(int button) {
		return this.inputDevice == InputDevice.mouse ? this.keyCode == button : false;
	}

	public boolean isBound() {
		return this.inputDevice != null;
	}

	public String getKeyName() {
		if (this.inputDevice == null) {
			return I18n.getInstance().translateKey("key.disabled");
		}
		String keyName = this.inputDevice.getKeyName(this.keyCode);
		if (keyName == null) {
			// Falls back to the number when the device has no name for the code.
			keyName = String.valueOf(this.keyCode);
		}
		return keyName;
	}

	static {
		// Works only because static initialisers run in textual order, after both maps above are
		// created.
		addInputDevice('m', InputDevice.mouse);
		addInputDevice('k', InputDevice.keyboard);
	}
}
