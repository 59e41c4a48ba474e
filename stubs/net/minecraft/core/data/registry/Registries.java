// Stand-in for the game's registries (host).
package net.minecraft.core.data.registry;

import net.minecraft.core.data.registry.recipe.RecipeRegistry;
import net.minecraft.core.world.biome.Biome;

public class Registries {
	public static final Registry<Biome> BIOMES = new Registry<>();
	public static final RecipeRegistry RECIPES = new RecipeRegistry();
}
