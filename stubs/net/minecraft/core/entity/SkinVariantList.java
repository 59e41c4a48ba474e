// Stand-in for the game's skin variant lookup (host): the type the client's list extends; a mob asks it for its skin's key.
package net.minecraft.core.entity;

public abstract class SkinVariantList {
	public abstract String getSkinReference(String variantJsonPath, String defaultKey, int skinIndex);
}
