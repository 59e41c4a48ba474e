package net.minecraft.client.gui.guidebook;
import net.minecraft.core.data.registry.recipe.SearchQuery;
public class PageManager { public static SearchQuery searchQuery; public void updatePages() {} }
