// Stand-in for the game's shaped crafting recipe (host): the stacks row by row in a shape recipeWidth wide (null for an empty place), and the result.
package net.minecraft.core.data.registry.recipe.entry;

import net.minecraft.core.item.ItemStack;

public class RecipeEntryCraftingShaped extends RecipeEntryCrafting<ItemStack[], ItemStack> {
	public final int recipeWidth;

	public RecipeEntryCraftingShaped(int recipeWidth, ItemStack[] input, ItemStack output) {
		super(input, output);
		this.recipeWidth = recipeWidth;
	}
}
