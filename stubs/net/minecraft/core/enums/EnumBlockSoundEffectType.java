// Stand-in for the game's block sound kinds (host).
package net.minecraft.core.enums;

public enum EnumBlockSoundEffectType {
	DIG
}
