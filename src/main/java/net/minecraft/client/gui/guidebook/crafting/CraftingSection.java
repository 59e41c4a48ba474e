/*
 * Builds the crafting section's pages from the recipe registry, keeping only shaped and shapeless
 * crafting recipes and packing them three to a page. reloadRecipes fills the fixed page list and
 * is run once by the constructor. searchPages rebuilds a filtered set from the registry for each
 * new query, caching the latest result under its raw query text so that repeating the query
 * returns the same list.
 */
package net.minecraft.client.gui.guidebook.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.client.gui.guidebook.GuidebookPage;
import net.minecraft.client.gui.guidebook.GuidebookSection;
import net.minecraft.client.gui.guidebook.SearchableGuidebookSection;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.data.registry.Registries;
import net.minecraft.core.data.registry.recipe.SearchQuery;
import net.minecraft.core.data.registry.recipe.entry.RecipeEntryCrafting;
import net.minecraft.core.data.registry.recipe.entry.RecipeEntryCraftingShaped;
import net.minecraft.core.data.registry.recipe.entry.RecipeEntryCraftingShapeless;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.util.collection.Pair;
import net.minecraft.core.util.helper.MathHelper;

public class CraftingSection extends SearchableGuidebookSection {

	private final List<GuidebookPage> pages = new ArrayList<>();

	/**
	 * Holds only the last query and its pages; any different query replaces it.
	 */
	private Pair<String, List<GuidebookPage>> filteredPages = null;

	public CraftingSection() {
		super("guidebook.section.crafting", new ItemStack(Blocks.WORKBENCH), 0xA86335, 0xA52922);

		reloadRecipes();
	}

	public void reloadRecipes() {
		pages.clear();

		// Copied into a new list so that removeIf leaves the registry's own collection untouched.
		List<RecipeEntryCrafting<?, ?>> allRecipes = new ArrayList<>(Registries.RECIPES.getAllCraftingRecipes());

		allRecipes.removeIf(R -> !(R instanceof RecipeEntryCraftingShaped) && !(R instanceof RecipeEntryCraftingShapeless));

		int totalRecipes = allRecipes.size();
		int totalPages = MathHelper.ceilInt(totalRecipes, 3);

		for (int i = 0; i < totalPages; i++) {
			// Page i takes recipes 3i to 3i+2, with both ends clipped to the list size; with 7
			// recipes, page 2 gets only recipe 6. The sublist view is copied so the page keeps a
			// list of its own.
			int j = i * 3;
			ArrayList<RecipeEntryCrafting<?, ?>> recipes = new ArrayList<>(allRecipes.subList(Math.min(j, totalRecipes), Math.min(j + 3, totalRecipes)));
			pages.add(new CraftingPage(this, recipes));
		}
	}

	@Override
	public List<GuidebookPage> getPages() {
		return pages;
	}

	@Override
	public List<GuidebookSection.Index> getIndices() {
		// No index entries; IndexSection lists this section only by its first page when this is
		// null.
		return null;
	}

	@Override
	public List<GuidebookPage> searchPages(SearchQuery query) {
		if (filteredPages != null && Objects.equals(filteredPages.getLeft(), query.rawQuery)) {
			return filteredPages.getRight();
		}

		ArrayList<RecipeEntryCrafting<?, ?>> filteredRecipes = new ArrayList<>();
		List<RecipeEntryCrafting<?, ?>> allRecipes = new ArrayList<>(Registries.RECIPES.getAllCraftingRecipes());

		allRecipes.removeIf(R -> !(R instanceof RecipeEntryCraftingShaped) && !(R instanceof RecipeEntryCraftingShapeless));

		for (RecipeEntryCrafting<?, ?> recipe : allRecipes) {
			if (recipe.matchesQueryIgnoreExceptions(query)) {
				filteredRecipes.add(recipe);
			}
		}

		ArrayList<GuidebookPage> filteredPages = new ArrayList<>();
		int filteredRecipeSize = filteredRecipes.size();
		int filteredPageCount = MathHelper.ceilInt(filteredRecipeSize, 3);

		for (int i = 0; i < filteredPageCount; i++) {
			int j = i * 3;
			ArrayList<RecipeEntryCrafting<?, ?>> recipes = new ArrayList<>(filteredRecipes.subList(Math.min(j, filteredRecipeSize), Math.min(j + 3, filteredRecipeSize)));

			// Drops a chunk whose clipped range came out empty.
			if (!recipes.isEmpty()) {
				filteredPages.add(new CraftingPage(this, recipes));
			}
		}

		this.filteredPages = Pair.of(query.rawQuery, filteredPages);
		return filteredPages;
	}
}
