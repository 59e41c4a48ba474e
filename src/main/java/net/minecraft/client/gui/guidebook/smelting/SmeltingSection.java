package net.minecraft.client.gui.guidebook.smelting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.guidebook.GuidebookPage;
import net.minecraft.client.gui.guidebook.GuidebookSection;
import net.minecraft.core.data.registry.Registries;
import net.minecraft.core.data.registry.recipe.entry.RecipeEntryFurnace;
import net.minecraft.core.item.ItemStack;

/**
 * The furnace's recipes, SmeltingPage.ROWS to a page, as the registry holds them when the section
 * is made. No index entries.
 */
public class SmeltingSection extends GuidebookSection {
	private final List<GuidebookPage> pages = new ArrayList<>();

	public SmeltingSection(String translationKey, ItemStack icon, int foregroundColor, int backgroundColor) {
		super(translationKey, icon, foregroundColor, backgroundColor);
		List<ItemStack[]> rows = this.getRows();
		for (int i = 0; i < rows.size(); i += SmeltingPage.ROWS) {
			this.pages.add(new SmeltingPage(this, rows.subList(i, Math.min(i + SmeltingPage.ROWS, rows.size()))));
		}
	}

	/**
	 * One row a recipe: what goes in, then what comes out.
	 */
	protected List<ItemStack[]> getRows() {
		List<ItemStack[]> rows = new ArrayList<>();
		for (RecipeEntryFurnace recipe : Registries.RECIPES.getAllRecipesOfType(RecipeEntryFurnace.class)) {
			rows.add(new ItemStack[] {recipe.getInput(), recipe.getOutput()});
		}
		return rows;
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
