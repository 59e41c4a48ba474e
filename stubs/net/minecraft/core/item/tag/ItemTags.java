// Stand-in for the game's item tags (host): marks that items carry.
package net.minecraft.core.item.tag;

public enum ItemTags {
	PREVENT_CREATIVE_MINING,
	NOT_IN_CREATIVE_MENU
}
