// Stand-in for the game's trommel recipe (host): one stack sifted, and the stacks that can come out of it.
package net.minecraft.core.data.registry.recipe.entry;

import net.minecraft.core.item.ItemStack;

public class RecipeEntryTrommel {
	private final ItemStack input;
	private final ItemStack[] outputs;

	public RecipeEntryTrommel(ItemStack input, ItemStack... outputs) {
		this.input = input;
		this.outputs = outputs;
	}

	public ItemStack getInput() {
		return this.input;
	}

	public ItemStack[] getOutputs() {
		return this.outputs;
	}
}
