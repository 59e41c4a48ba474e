// Stand-in for the game's blast furnace block entity (host): a furnace of its own kind.
package net.minecraft.core.block.entity;

public class BlastFurnaceBlockEntity extends FurnaceBlockEntity {
}
