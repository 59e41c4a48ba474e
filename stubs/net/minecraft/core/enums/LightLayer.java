// Stand-in for the game's light layers (host): light from the sky and light from blocks.
package net.minecraft.core.enums;

public enum LightLayer {
	Sky, Block
}
