// Stand-in for the game's causes of a block's drops (host): the one the model viewer asks for, a pick of the block.
package net.minecraft.core.enums;

public enum EnumDropCause {
	PICK_BLOCK
}
