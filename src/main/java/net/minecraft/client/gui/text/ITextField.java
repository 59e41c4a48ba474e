package net.minecraft.client.gui.text;

/**
 * A text field whose text TextFieldEditor edits: the field holds the text, the editor the cursor.
 */
public interface ITextField {
	String getText();

	void setText(String text);

	/**
	 * The most characters the text may hold.
	 */
	int maxLength();

	/**
	 * Whether a typed or pasted character may go into the text.
	 */
	boolean isCharacterAllowed(char c);
}
