// Stand-in for the game's inventory click kinds (host).
package net.minecraft.core;

public enum InventoryAction {
}
