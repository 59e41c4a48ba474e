// Stand-in for the game's flag block entity (host): its kind is all a server's flag window, and a boat flying it, ask of it.
package net.minecraft.core.block.entity;

public class FlagBlockEntity extends BlockEntity {
}
