package net.minecraft.client.gui.guidebook.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.guidebook.GuidebookPage;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.RenderEngine;
import net.minecraft.core.data.registry.recipe.entry.RecipeEntryCrafting;
import net.minecraft.core.data.registry.recipe.entry.RecipeEntryCraftingShaped;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.lang.I18n;

/**
 * The recipes it is handed, one under another: the crafting grid, an arrow and the result. A shaped
 * recipe keeps its shape in the top left of the grid; a shapeless one fills the grid row by row and
 * says so under its result.
 */
public class CraftingPage extends GuidebookPage {
	private static final int SLOT = 18;
	private static final int RECIPE_HEIGHT = 56;

	private final List<RecipeEntryCrafting<?, ?>> recipes;

	public CraftingPage(CraftingSection section, ArrayList<RecipeEntryCrafting<?, ?>> recipes) {
		super(section);
		this.recipes = recipes;
	}

	public List<RecipeEntryCrafting<?, ?>> getRecipes() {
		return this.recipes;
	}

	/**
	 * The recipe's inputs at their places in a 3 by 3 grid, row by row.
	 */
	public static ItemStack[] getGrid(RecipeEntryCrafting<?, ?> recipe) {
		ItemStack[] grid = new ItemStack[9];
		if (recipe instanceof RecipeEntryCraftingShaped) {
			RecipeEntryCraftingShaped shaped = (RecipeEntryCraftingShaped) recipe;
			ItemStack[] input = shaped.getInput();
			for (int i = 0; i < input.length; i++) {
				grid[i / shaped.recipeWidth * 3 + i % shaped.recipeWidth] = input[i];
			}
		} else {
			List<?> input = (List<?>) recipe.getInput();
			for (int i = 0; i < input.size() && i < 9; i++) {
				grid[i] = (ItemStack) input.get(i);
			}
		}
		return grid;
	}

	@Override
	public void renderForeground(RenderEngine renderEngine, FontRenderer fontRenderer, int offsetX, int offsetY, int mouseX, int mouseY, float partialTick) {
		for (int i = 0; i < this.recipes.size(); i++) {
			RecipeEntryCrafting<?, ?> recipe = this.recipes.get(i);
			int x = offsetX + 14;
			int y = offsetY + 30 + i * RECIPE_HEIGHT;
			ItemStack[] grid = getGrid(recipe);
			for (int slot = 0; slot < 9; slot++) {
				this.drawSlot(renderEngine, fontRenderer, grid[slot], x + slot % 3 * SLOT, y + slot / 3 * SLOT, mouseX, mouseY);
			}
			// The arrow: a shaft and a head narrowing to its point.
			int arrowY = y + SLOT + SLOT / 2;
			this.drawRectWidthHeight(x + 62, arrowY - 1, 14, 2, 0xFF8B8B8B);
			for (int step = 0; step < 5; step++) {
				this.drawRectWidthHeight(x + 76 + step, arrowY - 5 + step, 1, 10 - step * 2, 0xFF8B8B8B);
			}
			this.drawSlot(renderEngine, fontRenderer, (ItemStack) recipe.getOutput(), x + 90, y + SLOT, mouseX, mouseY);
			if (!(recipe instanceof RecipeEntryCraftingShaped)) {
				fontRenderer.drawString(I18n.getInstance().translateKey("guidebook.section.crafting.shapeless"), x + 84, y + SLOT * 2 + 4, 0x808080);
			}
		}
	}

	private void drawSlot(RenderEngine renderEngine, FontRenderer fontRenderer, ItemStack stack, int x, int y, int mouseX, int mouseY) {
		this.drawRectWidthHeight(x, y, SLOT, SLOT, 0xFF8B8B8B);
		this.drawRectWidthHeight(x + 1, y + 1, SLOT - 1, SLOT - 1, 0xFFFFFFFF);
		this.drawRectWidthHeight(x + 1, y + 1, SLOT - 2, SLOT - 2, 0xFFC6C6C6);
		this.drawItem(renderEngine, fontRenderer, stack, x + 1, y + 1, mouseX, mouseY);
	}
}
