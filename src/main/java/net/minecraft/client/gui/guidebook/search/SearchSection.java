/*
 * Supplies the one search page in an unmodifiable list built once with the section.
 */
package net.minecraft.client.gui.guidebook.search;

import java.util.Collections;
import java.util.List;

import net.minecraft.client.gui.guidebook.GuidebookPage;
import net.minecraft.client.gui.guidebook.GuidebookSection;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;

/**
 * One page with the search field.
 */
public class SearchSection extends GuidebookSection {
	private final List<GuidebookPage> pages = Collections.singletonList(new SearchPage(this));

	public SearchSection() {
		super("guidebook.section.search", new ItemStack(Items.PAPER), 0x3F3F3F, 0x808080);
	}

	/**
	 * Not a searchable section, so PageManager adds this page whatever the query, and SearchPage's
	 * found count leaves it out.
	 */
	@Override
	public List<GuidebookPage> getPages() {
		return this.pages;
	}

	@Override
	public List<Index> getIndices() {
		return null;
	}
}
