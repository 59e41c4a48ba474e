package net.minecraft.client.gui.guidebook;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.data.registry.recipe.SearchQuery;

/**
 * The pages of the book in order, section after section, and the open spread (two pages side by
 * side, the left one at an even position). Searchable sections give the pages that match the
 * search; the others give all theirs.
 */
public class PageManager {
	/* what the search field holds; the empty query matches every page */
	public static SearchQuery searchQuery = SearchQuery.resolve("");

	private final List<GuidebookPage> pages = new ArrayList<>();
	private int currentPage = 0;

	/**
	 * Gathers the pages again from the sections, with the current search, and keeps the open spread
	 * where it was as far as the book still reaches.
	 */
	public void updatePages() {
		this.pages.clear();
		for (GuidebookSection section : GuidebookSections.getSectionList()) {
			if (section instanceof SearchableGuidebookSection) {
				this.pages.addAll(((SearchableGuidebookSection) section).searchPages(searchQuery));
			} else {
				this.pages.addAll(section.getPages());
			}
		}
		this.setCurrentPage(this.currentPage);
	}

	public List<GuidebookPage> getPages() {
		return this.pages;
	}

	/**
	 * The page at a position, or null past either end.
	 */
	public GuidebookPage getPage(int position) {
		return position >= 0 && position < this.pages.size() ? this.pages.get(position) : null;
	}

	/**
	 * The position of the left page of the open spread.
	 */
	public int getCurrentPage() {
		return this.currentPage;
	}

	/**
	 * Opens the spread that holds the page at this position, kept within the book.
	 */
	public void setCurrentPage(int position) {
		this.currentPage = Math.max(0, Math.min(position, this.pages.size() - 1)) & ~1;
	}

	/**
	 * Turns forward (positive) or back (negative) by whole spreads.
	 */
	public void turnPages(int spreads) {
		this.setCurrentPage(this.currentPage + spreads * 2);
	}

	/**
	 * Pages are numbered as the index numbers them: 1 is the first page after the cover and the
	 * index, and those have numbers of 0 and below.
	 */
	public int getPageNumber(int position) {
		return position - this.getUnnumberedPageCount() + 1;
	}

	public void goToPageNumber(int number) {
		this.setCurrentPage(number - 1 + this.getUnnumberedPageCount());
	}

	private int getUnnumberedPageCount() {
		int count = 0;
		for (GuidebookPage page : this.pages) {
			if (page.getSection() == GuidebookSections.COVER || page.getSection() == GuidebookSections.INDEX) {
				count++;
			}
		}
		return count;
	}
}
