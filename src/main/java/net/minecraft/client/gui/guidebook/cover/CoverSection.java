/*
 * Supplies the cover as one page in an unmodifiable list made once with the section, so getPages
 * returns the same page object on every call.
 */
package net.minecraft.client.gui.guidebook.cover;

import java.util.Collections;
import java.util.List;

import net.minecraft.client.gui.guidebook.GuidebookPage;
import net.minecraft.client.gui.guidebook.GuidebookSection;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;

/**
 * The cover: one page, with the version in white.
 */
public class CoverSection extends GuidebookSection {
	private final List<GuidebookPage> pages = Collections.singletonList(new CoverPage(this));

	public CoverSection() {
		super("guidebook.section.cover", new ItemStack(Items.BOOK), 0xFFFFFF, 0x5C3A21);
	}

	@Override
	public List<GuidebookPage> getPages() {
		return this.pages;
	}

	@Override
	public List<Index> getIndices() {
		// Null stands for no entries under this section's line in the index.
		return null;
	}
}
