/*
 * Fills the furnace layout with blast furnace recipes by overriding the row source that
 * SmeltingSection's constructor pages.
 */
package net.minecraft.client.gui.guidebook.smelting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.data.registry.Registries;
import net.minecraft.core.data.registry.recipe.entry.RecipeEntryBlastFurnace;
import net.minecraft.core.item.ItemStack;

/**
 * The blast furnace's recipes, laid out as the furnace's.
 */
public class BlastSmeltingSection extends SmeltingSection {
	public BlastSmeltingSection(String translationKey, ItemStack icon, int foregroundColor, int backgroundColor) {
		super(translationKey, icon, foregroundColor, backgroundColor);
	}

	/**
	 * Runs from the superclass constructor, before any field of this class is set; each row is
	 * input then output, in registry order.
	 */
	@Override
	protected List<ItemStack[]> getRows() {
		List<ItemStack[]> rows = new ArrayList<>();
		for (RecipeEntryBlastFurnace recipe : Registries.RECIPES.getAllRecipesOfType(RecipeEntryBlastFurnace.class)) {
			rows.add(new ItemStack[] {recipe.getInput(), recipe.getOutput()});
		}
		return rows;
	}
}
