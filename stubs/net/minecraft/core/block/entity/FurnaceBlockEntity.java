// Stand-in for the game's furnace (host): input, fuel and result stacks; while fuel burns, the input cooks into its result in 200 ticks.
package net.minecraft.core.block.entity;

import net.minecraft.core.block.Blocks;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;

public class FurnaceBlockEntity extends BlockEntity {
	public static final int COOK_TIME = 200;
	public final ItemStack[] furnaceItemStacks = new ItemStack[3];
	// Ticks of fuel left, the ticks the last fuel gave, and the ticks the input has cooked.
	public int burnTime, currentItemBurnTime, cookTime;

	public boolean isBurning() {
		return this.burnTime > 0;
	}

	/**
	 * The fuel left as a part of scale.
	 */
	public int getBurnTimeRemainingScaled(int scale) {
		return this.currentItemBurnTime == 0 ? 0 : this.burnTime * scale / this.currentItemBurnTime;
	}

	public int getCookProgressScaled(int scale) {
		return this.cookTime * scale / COOK_TIME;
	}

	/**
	 * What a stack cooks into: cobblestone to stone, sand to glass, iron ore to an ingot, a raw chop to a cooked
	 * one; null for anything else.
	 */
	public static ItemStack getCookResult(ItemStack stack) {
		int id = stack == null ? 0 : stack.itemID;
		int result = id == Blocks.COBBLE_STONE.id ? Blocks.STONE.id : id == Blocks.SAND.id ? Blocks.GLASS.id
			: id == Blocks.ORE_IRON_STONE.id ? Items.INGOT_IRON.id : id == Items.FOOD_PORKCHOP_RAW.id ? Items.FOOD_PORKCHOP_COOKED.id : 0;
		return result == 0 ? null : new ItemStack(result, 1, 0);
	}

	/**
	 * Ticks a fuel burns: coal 1600, planks and logs 300; 0 for what does not burn.
	 */
	public static int getFuelTime(ItemStack stack) {
		int id = stack == null ? 0 : stack.itemID;
		return id == Items.COAL.id ? 1600 : id == Blocks.PLANKS_OAK.id || id == Blocks.LOG_OAK.id ? 300 : 0;
	}

	@Override
	public void tick() {
		if (this.burnTime > 0) this.burnTime--;
		ItemStack input = this.furnaceItemStacks[0], fuel = this.furnaceItemStacks[1], output = this.furnaceItemStacks[2];
		ItemStack result = getCookResult(input);
		boolean canCook = result != null && (output == null || output.canStackWith(result) && output.stackSize < output.getMaxStackSize());
		if (this.burnTime == 0 && canCook && getFuelTime(fuel) > 0) {
			this.burnTime = this.currentItemBurnTime = getFuelTime(fuel);
			if (--fuel.stackSize == 0) this.furnaceItemStacks[1] = null;
		}
		if (this.burnTime > 0 && canCook) {
			if (++this.cookTime == COOK_TIME) {
				this.cookTime = 0;
				if (output == null) this.furnaceItemStacks[2] = result;
				else output.stackSize++;
				if (--input.stackSize == 0) this.furnaceItemStacks[0] = null;
			}
		} else {
			this.cookTime = 0;
		}
	}
}
