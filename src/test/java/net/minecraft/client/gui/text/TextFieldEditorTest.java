/*
 * Drives a GuiTextField and its editor through typed characters and pressed keys, then checks the
 * text, the cursor, the length limit, word jumps and the clipboard. Characters go in with key code
 * 0 and keys with character 0, so each call takes only one path. Ctrl is faked by writing LWJGL's
 * static key-state array, so a test can hold it without a keyboard, and releaseCtrl clears it
 * after every test so it never carries into the next one.
 */
package net.minecraft.client.gui.text;

import static org.junit.Assert.*;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.lang.reflect.Field;

import net.minecraft.client.gui.GuiTextField;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;
import org.lwjgl.input.Keyboard;

public class TextFieldEditorTest {
	/**
	 * Sets left Control in Keyboard's private down array through reflection; any check of whether
	 * Control is held then reads this value.
	 */
	private static void ctrl(boolean down) throws Exception {
		Field f = Keyboard.class.getDeclaredField("down");
		f.setAccessible(true);
		((boolean[]) f.get(null))[Keyboard.KEY_LCONTROL] = down;
	}

	@After
	public void releaseCtrl() throws Exception {
		ctrl(false);
	}

	private static GuiTextField field(String text, int maxLength) {
		GuiTextField field = new GuiTextField(null, 0, 0, 100, 12, text, "");
		field.setMaxStringLength(maxLength);
		// Only a focused field acts on keys, as the end of the first test shows.
		field.setFocused(true);
		return field;
	}

	private static void type(GuiTextField field, String s) {
		for (char c : s.toCharArray()) field.textboxKeyTyped(c, 0);
	}

	private static void press(GuiTextField field, int... keys) {
		for (int key : keys) field.textboxKeyTyped((char) 0, key);
	}

	@Test
	public void keysEditAtTheCursorWithinTheLimitAndTheAllowedCharacters() {
		GuiTextField field = field("", 12);
		type(field, "hello world");
		// Two Backspaces at the end with nothing reading the cursor in between delete two characters.
		press(field, Keyboard.KEY_BACK, Keyboard.KEY_BACK);
		assertEquals("hello wor", field.getText());
		press(field, Keyboard.KEY_LEFT, Keyboard.KEY_LEFT);
		type(field, "X");
		assertEquals("hello wXor", field.getText());
		// After Home, Delete removes the 'h'; Shift, the section sign and the newline then add
		// nothing, so the text stays nine long and the cursor stays at 0.
		press(field, Keyboard.KEY_HOME, Keyboard.KEY_DELETE, Keyboard.KEY_LSHIFT);
		type(field, "\u00a7\n");
		assertEquals("ello wXor", field.getText());
		assertEquals(0, field.editor.getCursor());
		press(field, Keyboard.KEY_END, Keyboard.KEY_RIGHT, Keyboard.KEY_DELETE);
		// Nine characters under a limit of 12 leave room for three, so only "123" of "12345" gets
		// in.
		type(field, "12345");
		assertEquals("ello wXor123", field.getText());
		press(field, Keyboard.KEY_HOME, Keyboard.KEY_LEFT, Keyboard.KEY_BACK);
		assertEquals("ello wXor123", field.getText());
		// Keys reach the text only while the field is focused.
		field.setFocused(false);
		press(field, Keyboard.KEY_BACK);
		assertEquals("ello wXor123", field.getText());
	}

	@Test
	public void ctrlMovesAndDeletesByWord() throws Exception {
		GuiTextField field = field("foo bar  baz", 32);
		TextFieldEditor editor = field.editor;
		ctrl(true);
		// From the end of "foo bar  baz", a word jump left lands at 9, the start of "baz"; the
		// next three go 9 to 4 to 0 and then stay at 0.
		press(field, Keyboard.KEY_LEFT);
		assertEquals(9, editor.getCursor());
		press(field, Keyboard.KEY_LEFT, Keyboard.KEY_LEFT, Keyboard.KEY_LEFT);
		assertEquals(0, editor.getCursor());
		press(field, Keyboard.KEY_RIGHT);
		assertEquals(4, editor.getCursor());
		// Ctrl+Delete at 4 removes "bar" and both spaces after it, leaving "foo baz".
		press(field, Keyboard.KEY_DELETE);
		assertEquals("foo baz", field.getText());
		press(field, Keyboard.KEY_END, Keyboard.KEY_BACK);
		assertEquals("foo ", field.getText());
		press(field, Keyboard.KEY_BACK, Keyboard.KEY_BACK);
		assertEquals("", field.getText());
		// After a plain Backspace at the end, the word jump starts from the new end.
		type(field, "foo bar");
		ctrl(false);
		press(field, Keyboard.KEY_BACK);
		ctrl(true);
		press(field, Keyboard.KEY_LEFT);
		assertEquals(4, editor.getCursor());
	}

	@Test
	public void ctrlCCopiesTheWholeTextAndCtrlVPastesFilteredAndCut() throws Exception {
		Clipboard clipboard;
		try {
			clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
		} catch (Exception e) {
			clipboard = null;
		}
		// Skips rather than fails where no system clipboard can be had, such as a headless run.
		Assume.assumeNotNull(clipboard);
		clipboard.setContents(new StringSelection("x\u00a7y\tz and more"), null);
		GuiTextField field = field("ab", 7);
		press(field, Keyboard.KEY_LEFT);
		ctrl(true);
		// The clipboard text loses its section sign and tab to become "xyz and more"; with two of
		// seven places used, only "xyz a" fits at the cursor between 'a' and 'b'.
		assertTrue(field.editor.handleInput(Keyboard.KEY_V, (char) 0));
		assertEquals("axyz ab", field.getText());
		// Ctrl+C returns false here yet still puts the whole text on the clipboard, with nothing
		// selected.
		assertFalse(field.editor.handleInput(Keyboard.KEY_C, (char) 0));
		assertEquals("axyz ab", clipboard.getData(DataFlavor.stringFlavor));
	}

	@Test
	public void setTextCutsToTheLimitAndReadsClampTheCursor() {
		GuiTextField field = field("", 4);
		field.editor.setText("abcdef");
		assertEquals("abcd", field.getText());
		field.editor.setCursor(4);
		field.setText("ab");
		assertEquals(2, field.editor.getCursor());
		// Out-of-range bounds are clamped: -2 becomes 0 and 10 becomes 3, and a start past the end
		// gives the empty string.
		assertEquals("abc", TextFieldEditor.substring("abc", -2, 10));
		assertEquals("", TextFieldEditor.substring("abc", 5, 2));
	}
}
