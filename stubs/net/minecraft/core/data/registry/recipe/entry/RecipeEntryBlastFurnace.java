// Stand-in for the game's blast furnace recipe (host): one stack in, one out.
package net.minecraft.core.data.registry.recipe.entry;

import net.minecraft.core.item.ItemStack;

public class RecipeEntryBlastFurnace {
	private final ItemStack input;
	private final ItemStack output;

	public RecipeEntryBlastFurnace(ItemStack input, ItemStack output) {
		this.input = input;
		this.output = output;
	}

	public ItemStack getInput() {
		return this.input;
	}

	public ItemStack getOutput() {
		return this.output;
	}
}
