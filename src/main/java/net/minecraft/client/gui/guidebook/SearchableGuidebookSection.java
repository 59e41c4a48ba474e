package net.minecraft.client.gui.guidebook;

import java.util.List;

import net.minecraft.core.data.registry.recipe.SearchQuery;
import net.minecraft.core.item.ItemStack;

/**
 * A section whose pages the search narrows: while the book is searched it shows the pages that
 * searchPages returns in place of its own.
 */
public abstract class SearchableGuidebookSection extends GuidebookSection {
	public SearchableGuidebookSection(String translationKey, ItemStack icon, int foregroundColor, int backgroundColor) {
		super(translationKey, icon, foregroundColor, backgroundColor);
	}

	/**
	 * The pages of what matches the query; an empty query matches everything.
	 */
	public abstract List<GuidebookPage> searchPages(SearchQuery query);
}
