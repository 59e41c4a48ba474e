// Stand-in for the game's blast furnace (host): a furnace of its own kind, which cooks as the furnace does.
package net.minecraft.core.block.entity;

public class BlastFurnaceBlockEntity extends FurnaceBlockEntity {
}
