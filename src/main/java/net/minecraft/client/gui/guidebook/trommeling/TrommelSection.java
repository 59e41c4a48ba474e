/*
 * Gathers every trommel recipe from the recipe registry into rows and splits them into
 * SmeltingPages once, in the constructor. Each row holds the recipe's input in slot 0, followed by
 * its outputs. getPages returns that same list on every call. With no trommel recipes the section
 * has no pages.
 */
package net.minecraft.client.gui.guidebook.trommeling;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.guidebook.GuidebookPage;
import net.minecraft.client.gui.guidebook.GuidebookSection;
import net.minecraft.client.gui.guidebook.smelting.SmeltingPage;
import net.minecraft.core.data.registry.Registries;
import net.minecraft.core.data.registry.recipe.entry.RecipeEntryTrommel;
import net.minecraft.core.item.ItemStack;

/**
 * The trommel's recipes: what is sifted, then each thing that can come out of it. No index entries.
 */
public class TrommelSection extends GuidebookSection {
	private final List<GuidebookPage> pages = new ArrayList<>();

	public TrommelSection(String translationKey, ItemStack icon, int foregroundColor, int backgroundColor) {
		super(translationKey, icon, foregroundColor, backgroundColor);
		List<ItemStack[]> rows = new ArrayList<>();
		for (RecipeEntryTrommel recipe : Registries.RECIPES.getAllRecipesOfType(RecipeEntryTrommel.class)) {
			// One extra slot for the input: a recipe with 3 outputs gives a row of 4, input at 0
			// and outputs at 1 to 3.
			ItemStack[] row = new ItemStack[recipe.getOutputs().length + 1];
			row[0] = recipe.getInput();
			System.arraycopy(recipe.getOutputs(), 0, row, 1, recipe.getOutputs().length);
			rows.add(row);
		}
		// Say ROWS were 4 and there were 10 rows: the pages take rows 0-3, 4-7 and 8-9, and
		// Math.min keeps the last subList in bounds.
		for (int i = 0; i < rows.size(); i += SmeltingPage.ROWS) {
			this.pages.add(new SmeltingPage(this, rows.subList(i, Math.min(i + SmeltingPage.ROWS, rows.size()))));
		}
	}

	@Override
	public List<GuidebookPage> getPages() {
		return this.pages;
	}

	@Override
	public List<Index> getIndices() {
		return null;
	}
}
