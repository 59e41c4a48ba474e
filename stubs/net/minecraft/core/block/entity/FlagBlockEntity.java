// Stand-in for the game's flag block entity (host): a flag, as a boat flies it.
package net.minecraft.core.block.entity;

public class FlagBlockEntity extends BlockEntity {
}
