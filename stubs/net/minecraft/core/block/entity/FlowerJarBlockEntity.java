// Stand-in for the game's flower jar block entity (host): the id of the block planted in the jar, 0 for none.
package net.minecraft.core.block.entity;

public class FlowerJarBlockEntity extends BlockEntity {
	public int flowerInPot;
}
