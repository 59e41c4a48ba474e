// Stand-in for the game's text formatting codes (host): the 16 colours by id (dye order, 0 white to 15 black), bold and reset.
package net.minecraft.core.net.command;

public class TextFormatting {
	public static final TextFormatting[] FORMATTINGS = new TextFormatting[16];
	public static final TextFormatting WHITE = new TextFormatting(0, '0'), ORANGE = new TextFormatting(1, '1'),
		MAGENTA = new TextFormatting(2, '2'), LIGHT_BLUE = new TextFormatting(3, '3'), YELLOW = new TextFormatting(4, '4'),
		LIME = new TextFormatting(5, '5'), PINK = new TextFormatting(6, '6'), GRAY = new TextFormatting(7, '7'),
		LIGHT_GRAY = new TextFormatting(8, '8'), CYAN = new TextFormatting(9, '9'), PURPLE = new TextFormatting(10, 'a'),
		BLUE = new TextFormatting(11, 'b'), BROWN = new TextFormatting(12, 'c'), GREEN = new TextFormatting(13, 'd'),
		RED = new TextFormatting(14, 'e'), BLACK = new TextFormatting(15, 'f'),
		BOLD = new TextFormatting(-1, 'l'), RESET = new TextFormatting(-1, 'r');

	public final int id;
	private final String code;

	private TextFormatting(int id, char code) {
		this.id = id;
		this.code = "\u00a7" + code;
		if (id >= 0) {
			FORMATTINGS[id] = this;
		}
	}

	public static TextFormatting get(int id) {
		return FORMATTINGS[id];
	}

	@Override
	public String toString() {
		return code;
	}
}
