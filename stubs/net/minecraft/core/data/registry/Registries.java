// Stand-in for the game's registries (host): the recipes are made anew when the client joins a server.
package net.minecraft.core.data.registry;

import net.minecraft.core.data.registry.recipe.RecipeRegistry;
import net.minecraft.core.world.biome.Biome;

public class Registries {
	public static final Registry<Biome> BIOMES = new Registry<>();
	public static RecipeRegistry RECIPES = new RecipeRegistry();
}
