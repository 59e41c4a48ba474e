// Stand-in for the game's shapeless crafting recipe (host): stacks that go in anywhere in the grid, and the result.
package net.minecraft.core.data.registry.recipe.entry;

import java.util.List;

import net.minecraft.core.item.ItemStack;

public class RecipeEntryCraftingShapeless extends RecipeEntryCrafting<List<ItemStack>, ItemStack> {
	public RecipeEntryCraftingShapeless(List<ItemStack> input, ItemStack output) {
		super(input, output);
	}
}
