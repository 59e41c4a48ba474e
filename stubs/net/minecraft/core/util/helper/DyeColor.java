// Stand-in for the game's 16 dye colours (host): block metadata counts white to black, item metadata the other way round.
package net.minecraft.core.util.helper;

public enum DyeColor {
	WHITE("white"), ORANGE("orange"), MAGENTA("magenta"), LIGHT_BLUE("light_blue"), YELLOW("yellow"), LIME("lime"),
	PINK("pink"), GRAY("gray"), LIGHT_GRAY("light_gray"), CYAN("cyan"), PURPLE("purple"), BLUE("blue"), BROWN("brown"),
	GREEN("green"), RED("red"), BLACK("black");

	public final String colorID;
	public final int blockMeta;
	public final int itemMeta;

	DyeColor(String colorID) {
		this.colorID = colorID;
		this.blockMeta = this.ordinal();
		this.itemMeta = 15 - this.ordinal();
	}

	public static DyeColor[] blockOrderedColors() {
		return values();
	}

	public static DyeColor[] itemOrderedColors() {
		DyeColor[] colors = new DyeColor[16];
		for (DyeColor color : values()) {
			colors[color.itemMeta] = color;
		}
		return colors;
	}
}
