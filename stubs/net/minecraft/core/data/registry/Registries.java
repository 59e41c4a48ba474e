// Stand-in for the game's registries (host).
package net.minecraft.core.data.registry;

import net.minecraft.core.world.biome.Biome;

import net.minecraft.core.data.registry.recipe.RecipeRegistry;
public class Registries {
	public static RecipeRegistry RECIPES = new RecipeRegistry();
	public static final Registry<Biome> BIOMES = new Registry<>();
}
