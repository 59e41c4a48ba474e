/*
 * Keeps an editing cursor over an ITextField whose own text is the only copy of the string, so
 * every edit reads the field's text, rebuilds it and writes it back. The cursor is stored
 * separately and can end up past the end when the text shrinks, so readers clamp it before use.
 * Key events enter through handleInput, which sends them to cursor moves, word jumps, deletes,
 * clipboard copy and paste, or single-character insertion. All writes go through setText, which
 * cuts the text to the field's maximum length.
 */
package net.minecraft.client.gui.text;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;

import net.minecraft.core.util.helper.MathHelper;

import org.lwjgl.input.Keyboard;

/**
 * Edits the text of an ITextField while tracking a cursor index. The field's text is the only
 * storage. The cursor can point past the end after a direct setText, so reads clamp
 * it.
 */
public class TextFieldEditor {
    /**
     * Returns the substring of a string from start to finish.
     * @param s
     * String to take a substring of
     * @param start
     * Start index, inclusive
     * @param end
     * End index, exclusive
     * @return
     * The substring specified
     */
    public static String substring(String s, int start, int end)
    {
        // Out-of-range bounds are clamped rather than thrown, for example substring("abc", -2, 10)
        // gives "abc" and substring("abc", 5, 3) gives "".
        if (start < 0)
        {
            start = 0;
        }

        if (end > s.length())
        {
            end = s.length();
        }

        if (start > end)
        {
            return "";
        }

        return s.substring(start, end);
    }

    /**
     * Returns the substring of a string starting at 'start'.
     * @param s
     * String to take a substring of
     * @param start
     * Start index, inclusive
     * @return
     * The substring specified
     */
    public static String substring(String s, int start)
    {
        // A start at or past the end gives an empty string, so callers can pass a cursor equal to
        // the length.
        return substring(s, start, s.length());
    }

    private final ITextField textField;
    /**
     * Index between characters, from 0 to the text length, where the next insert goes and where
     * deletes are measured from.
     */
    private int cursor;

    public TextFieldEditor(ITextField textField)
    {
        this.textField = textField;
        // Starts after the existing text, so typing appends.
        this.cursor = textField.getText().length();
    }

    public int getCursor()
    {
        // Clamps through setCursor, which also stores the corrected value, so later edits see it
        // too.
        if (this.cursor < 0)
            this.setCursor(0);

        if (this.cursor > this.textField.getText().length())
            this.setCursor(this.textField.getText().length());

        return cursor;
    }

    public String getText()
    {
        return this.textField.getText();
    }

    public void setText(String s)
    {
        // Only the text is cut here, so the cursor may now point past the end until something
        // clamps it.
        if (s.length() > this.textField.maxLength())
            s = substring(s, 0, this.textField.maxLength());

        this.textField.setText(s);
    }

    /**
     * Makes the text field respond to hotkeys
     * @param key
     * Key code given in the keyboard event
     * @param c
     * Character given in the keyboard event
     * @return
     * True if the text was changed, false otherwise
     */
    public boolean handleInput(int key, char c)
    {
        // Control combinations are handled first, and a control key with no match here falls
        // through to the plain handling below, so Ctrl plus a letter inserts that character.
        if (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL))
        {
            if (key == Keyboard.KEY_C)
            {
                stringToClipboard(getText());
                return false;
            }
            else if (key == Keyboard.KEY_V)
            {
                String pasteString = clipboardToString();

                // A null result means the clipboard had no text or could not be read, and true is
                // still returned.
                if (pasteString != null)
                    this.addStringAtCursor(pasteString);

                return true;
            }
            else if (key == Keyboard.KEY_LEFT)
            {
                this.setCursor(this.findNextAnchor(-1));
                return false;
            }
            else if (key == Keyboard.KEY_RIGHT)
            {
                this.setCursor(this.findNextAnchor(1));
                return false;
            }
            else if (key == Keyboard.KEY_BACK)
            {
                // Deletes back to the start of the previous word, for example "ab cd" with the
                // cursor at 5 finds anchor 3, deletes 2 characters and leaves "ab " with the
                // cursor at 3.
                int next = this.findNextAnchor(-1);
                this.deleteCharsBeforeCursor(this.cursor - next);
                return true;
            }
            else if (key == Keyboard.KEY_DELETE)
            {
                int next = this.findNextAnchor(1);
                this.deleteCharsAfterCursor(next - this.cursor);
                return true;
            }
        }

        if (key == Keyboard.KEY_HOME)
        {
            this.setCursor(0);
            return false;
        }
        else if (key == Keyboard.KEY_END)
        {
            this.setCursor(this.getText().length());
            return false;
        }
        else if (key == Keyboard.KEY_LEFT)
        {
            this.moveCursor(-1);
            return false;
        }
        else if (key == Keyboard.KEY_RIGHT)
        {
            this.moveCursor(1);
            return false;
        }
        else if (key == Keyboard.KEY_BACK)
        {
            this.deleteCharsBeforeCursor(1);
            return true;
        }
        else if (key == Keyboard.KEY_DELETE)
        {
            this.deleteCharsAfterCursor(1);
            return true;
        }

        // Any key not matched above is treated as typing; addCharAtCursor drops characters the
        // field rejects or that would go past the length limit.
        this.addCharAtCursor(c);
        return true;
    }

    public void moveCursor(int i)
    {
        this.setCursor(this.cursor + i);
    }

    public void setCursor(int i)
    {
        // Clamps into 0 to the current text length, so moveCursor at either end leaves the cursor
        // in place.
        if (i <= 0)
        {
            i = 0;
        }

        if (i > this.getText().length())
        {
            i = this.getText().length();
        }

        this.cursor = i;
    }

    public void addCharAtCursor(char c)
    {
        String currentText = this.getText();
        // The room left before the length limit; when it is 0 the character is dropped without an
        // edit.
        int remaining = this.textField.maxLength() - currentText.length();

        if (remaining == 0)
            return;
        if (!this.textField.isCharacterAllowed(c))
            return;

        // Don't set the text until character filtering has passed
        if (this.cursor > currentText.length())
            this.setCursor(currentText.length());
        if (this.cursor < 0)
            this.setCursor(0);

        if (currentText.length() == 0)
            this.setText(String.valueOf(c));
        else if (this.cursor == currentText.length())
            this.setText(currentText + c);
        else
        {
            // Splits at the cursor, for example "abd" with the cursor at 2 and 'c' becomes "ab" +
            // 'c' + "d" = "abcd".
            String before = substring(currentText, 0, this.cursor);
            String after = substring(currentText, cursor);

            this.setText(before + c + after);
        }

        // Moves past the inserted character, so repeated calls type left to right.
        this.cursor += 1;
    }

    public void addStringAtCursor(String s)
    {
        // Each character passes its own filter and length check, so rejected characters are
        // skipped and the paste stops growing once the limit is reached.
        for (char c : s.toCharArray())
        {
            this.addCharAtCursor(c);
        }
    }

    public void deleteCharsBeforeCursor(int i)
    {
        if (this.cursor < 0)
            this.cursor = 0;

        String before;

        // Asking for more characters than lie before the cursor removes all of them.
        if (i > this.cursor)
            before = "";
        else
            before = substring(this.getText(), 0, this.cursor - i);

        String after = substring(this.getText(), cursor);
        this.setText(before + after);

        // The cursor lands where the removed span began.
        this.setCursor(before.length());
    }

    public void deleteCharsAfterCursor(int i)
    {
        // Nothing after the cursor, could just move the cursor back
        if (this.cursor == this.getText().length())
            return;

        String after;

        // A count that runs past the end removes everything after the cursor.
        if (this.cursor + i > this.getText().length())
            after = "";
        else
            after = substring(this.getText(), cursor + i);
        // The cursor does not move, because only text after it was removed.
        String before = substring(this.getText(), 0, this.cursor);
        this.setText(before + after);
    }

    public int findNextAnchor(int direction)
    {
        // Any positive step becomes 1 and any negative step becomes -1; 0 leaves the cursor where
        // it is.
        direction = MathHelper.clamp(direction, -1, 1);
        if (direction == 0)
            return cursor;

        String text = this.getText();
        int i = this.cursor + direction;

        // Scans for a word start, meaning a non-space character right after whitespace, for
        // example "ab cd" from cursor 0 going right skips 1 and 2 and returns 3.
        while (i > 0 && i < text.length())
        {
            if (text.charAt(i) != ' ' && Character.isWhitespace(text.charAt(i - 1)))
                return i;

            i += direction;
        }

        // With no word start found, the jump goes to the end of the text or to 0.
        return direction > 0 ? text.length() : 0;
    }

    private void stringToClipboard(String string)
    {
        try
        {
            StringSelection selection = new StringSelection(string);
            Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
            // The selection is also passed as clipboard owner, and any failure is printed and
            // ignored.
            clipboard.setContents(selection, selection);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private String clipboardToString()
    {
        try
        {
            Transferable trans = Toolkit.getDefaultToolkit().getSystemClipboard().getContents(null);

            // Returns null when the clipboard is empty, holds no text, or throws.
            if (trans != null && trans.isDataFlavorSupported(DataFlavor.stringFlavor))
                return (String) trans.getTransferData(DataFlavor.stringFlavor);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }
}
