// Stand-in for the game's sign pictures (host): each picture's saved id and texture key.
package net.minecraft.core.enums;

public enum EnumSignPicture {
	NONE(0, "minecraft:block/sign_picture_none"),
	ARROW_LEFT(1, "minecraft:block/sign_picture_arrow_left"),
	ARROW_RIGHT(2, "minecraft:block/sign_picture_arrow_right");

	private final int id;
	private final String textureKey;

	EnumSignPicture(int id, String textureKey) {
		this.id = id;
		this.textureKey = textureKey;
	}

	public int getId() {
		return id;
	}

	public String getTextureKey() {
		return textureKey;
	}
}
