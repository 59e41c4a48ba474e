// Stand-in for the game's painting art (host): the type a player's chosen painting is.
package net.minecraft.core.enums;

public class ArtType {
}
