package net.minecraft.client.gui.guidebook.index;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.guidebook.GuidebookPage;
import net.minecraft.client.gui.guidebook.GuidebookSection;
import net.minecraft.client.gui.guidebook.GuidebookSections;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;

/**
 * Table of contents over every section except COVER and INDEX. Its pages are built lazily on first
 * request, after all sections are registered.
 */
public class IndexSection extends GuidebookSection {

	/* the list of all pages in all sections */
	private ArrayList<GuidebookPage> allPages = null;

	/* the list of pages that are index pages*/
	private ArrayList<GuidebookPage> indexPages = null;

	public IndexSection() {
		super("guidebook.section.index", new ItemStack(Items.TOOL_COMPASS), 0x0094FF, 0xC29B1C);
	}

	@Override
	public List<GuidebookPage> getPages() {
		// Check if pages have been initialized
		if (allPages == null) {
			// Built once. Sections or pages added later are not picked up.
			initPages();
		}

		return indexPages;
	}

	/**
	 * Returns a flat list of pairs: an entry (a section or an Index), then its 1-based position in
	 * allPages. Each entry takes two list slots.
	 */
	private List<Object> getLines() {
		List<Object> lines = new ArrayList<>();
		int totalLines = 0;
		for (GuidebookSection section : GuidebookSections.getSectionList()) {
			// Don't index cover and index
			if (section == GuidebookSections.COVER || section == GuidebookSections.INDEX) {
				continue;
			}

			// Add the section to the display list
			lines.add(section);
			// Requires every indexed section to have at least one page, or get(0) throws. A page
			// missing from allPages gives indexOf -1, so number 0.
			lines.add(allPages.indexOf(section.getPages().get(0)) + 1);
			totalLines++;

			// Check if the section has indexes and continue if not
			if (section.getIndices() == null) {
				continue;
			}

			// Iterate over all the indexes
			for (Index index : section.getIndices()) {
				lines.add(index);
				lines.add(allPages.indexOf(index.getPage()) + 1);
				totalLines++;
			}
		}

		// 14 lines fit on one index page; the leading INDEX line counts too, as in initPages
		int totalPages = ((totalLines + 1) / IndexPage.LINES) + 1;
		// The index pages come before page 1, so the leading INDEX entry gets 1 - totalPages. With
		// two index pages it is -1. With the INDEX line, 13 lines give one page and 14 lines two.
		lines.add(0, 1 - totalPages);
		lines.add(0, GuidebookSections.INDEX);

		return lines;
	}

	@Override
	public List<Index> getIndices() {
		return null;
	}

	private void initPages() {
		allPages = new ArrayList<>();

		// Gather the pages from all the sections
		for (GuidebookSection section : GuidebookSections.getSectionList()) {
			// Don't index cover and index
			if (section == GuidebookSections.COVER || section == GuidebookSections.INDEX) {
				continue;
			}

			// Gather all pages from the section
			allPages.addAll(section.getPages());
		}

		// Get the index lines
		indexPages = new ArrayList<>();
		List<Object> lines = getLines();

		// Gather and set needed variables for index gen
		int totalLines = lines.size() / 2;
		int totalPages = (totalLines / IndexPage.LINES) + 1;
		for (int i = 0; i < totalPages; i++) {
			indexPages.add(new IndexPage(this, lines, i * IndexPage.LINES));
		}
	}
}
