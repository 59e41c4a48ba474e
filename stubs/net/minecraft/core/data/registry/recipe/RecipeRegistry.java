// Stand-in for the game's recipe registry (host): a few plain recipes of each kind, made at the first look (the items exist by then); once a server's recipes have come, those instead.
package net.minecraft.core.data.registry.recipe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.data.registry.recipe.entry.*;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;

/**
 * Serves recipes from one cached list, filled at first look from the server's recipes or else a
 * fixed set; recipes sent after that appear only once invalidateCaches empties the cache, and the
 * getters filter it by kind.
 */
public class RecipeRegistry {
	private final List<Object> recipes = new ArrayList<>();
	// The recipes a server sent.
	private final List<Object> serializableRecipes = new ArrayList<>();

	private List<Object> getAllRecipes() {
		if (this.recipes.isEmpty()) {
			this.recipes.addAll(this.serializableRecipes);
		}
		// Only a few fixed recipes, unlike the game, whose registry holds its full recipe set.
		if (this.recipes.isEmpty()) {
			ItemStack p = stack(Blocks.PLANKS_OAK, 1), s = new ItemStack(Items.STICK), c = stack(Blocks.COBBLE_STONE, 1);
			this.recipes.addAll(Arrays.asList(
				new RecipeEntryCraftingShaped(2, new ItemStack[] {p, p, p, p}, stack(Blocks.WORKBENCH, 1)),
				new RecipeEntryCraftingShaped(1, new ItemStack[] {p, p}, new ItemStack(Items.STICK, 4, 0)),
				new RecipeEntryCraftingShaped(1, new ItemStack[] {new ItemStack(Items.COAL), s}, stack(Blocks.TORCH_COAL, 4)),
				new RecipeEntryCraftingShaped(3, new ItemStack[] {p, p, p, p, null, p, p, p, p}, stack(Blocks.CHEST_PLANKS_OAK, 1)),
				new RecipeEntryCraftingShaped(3, new ItemStack[] {c, c, c, c, null, c, c, c, c}, stack(Blocks.FURNACE_STONE_IDLE, 1)),
				new RecipeEntryCraftingShaped(3, new ItemStack[] {p, p, p, null, s, null, null, s, null}, new ItemStack(Items.TOOL_PICKAXE_WOOD)),
				new RecipeEntryCraftingShapeless(Arrays.asList(stack(Blocks.LOG_OAK, 1)), stack(Blocks.PLANKS_OAK, 4)),
				new RecipeEntryCraftingShapeless(Arrays.asList(stack(Items.PAPER), stack(Items.PAPER), stack(Items.PAPER), stack(Items.LEATHER)), stack(Items.BOOK)),
				new RecipeEntryFurnace(c, stack(Blocks.STONE, 1)),
				new RecipeEntryFurnace(stack(Blocks.SAND, 1), stack(Blocks.GLASS, 1)),
				new RecipeEntryFurnace(stack(Items.FOOD_PORKCHOP_RAW), stack(Items.FOOD_PORKCHOP_COOKED)),
				new RecipeEntryBlastFurnace(stack(Items.ORE_RAW_IRON), new ItemStack(Items.INGOT_IRON, 2, 0)),
				new RecipeEntryBlastFurnace(stack(Items.INGOT_IRON), stack(Items.INGOT_STEEL_CRUDE)),
				new RecipeEntryTrommel(stack(Blocks.DIRT, 1), stack(Items.CLAY), stack(Items.AMMO_PEBBLE), stack(Items.FLINT)),
				new RecipeEntryTrommel(stack(Blocks.GRAVEL, 1), stack(Items.FLINT), stack(Items.AMMO_PEBBLE))));
		}
		return this.recipes;
	}

	private static ItemStack stack(Block block, int count) {
		return new ItemStack(block.id, count, 0);
	}

	private static ItemStack stack(Item item) {
		return new ItemStack(item);
	}

	public List<Object> getAllSerializableRecipes() {
		return this.serializableRecipes;
	}

	/**
	 * The recipes are looked up afresh at the next look.
	 */
	public void invalidateCaches() {
		this.recipes.clear();
	}

	public List<RecipeEntryCrafting<?, ?>> getAllCraftingRecipes() {
		List<RecipeEntryCrafting<?, ?>> list = new ArrayList<>();
		for (Object recipe : this.getAllRecipes()) {
			if (recipe instanceof RecipeEntryCrafting) list.add((RecipeEntryCrafting<?, ?>) recipe);
		}
		return list;
	}

	/**
	 * The recipes of this kind.
	 */
	public <T> List<T> getAllRecipesOfType(Class<T> type) {
		List<T> list = new ArrayList<>();
		for (Object recipe : this.getAllRecipes()) {
			if (type.isInstance(recipe)) list.add(type.cast(recipe));
		}
		return list;
	}
}
