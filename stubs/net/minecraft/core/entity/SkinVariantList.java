// Stand-in for the game's skin variant lookup (host): the type the client's list extends.
package net.minecraft.core.entity;

public abstract class SkinVariantList {
}
