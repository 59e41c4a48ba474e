// Stand-in for the game's data loader (host): a crafting recipe a server sent joins the recipe registry.
package net.minecraft.core.data;

import java.util.Arrays;

import net.minecraft.core.data.registry.Registries;
import net.minecraft.core.data.registry.recipe.entry.RecipeEntryCraftingShaped;
import net.minecraft.core.data.registry.recipe.entry.RecipeEntryCraftingShapeless;
import net.minecraft.core.net.packet.RecipeSyncPacket;

public class DataLoader {
	public static void loadRecipeFromServer(RecipeSyncPacket packet) {
		Registries.RECIPES.getAllSerializableRecipes().add(packet.width > 0 ? new RecipeEntryCraftingShaped(packet.width, packet.input, packet.output)
			: new RecipeEntryCraftingShapeless(Arrays.asList(packet.input), packet.output));
	}
}
