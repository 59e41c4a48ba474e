package net.minecraft.client.gui.guidebook;

import java.util.List;

import net.minecraft.core.item.ItemStack;
import net.minecraft.core.lang.I18n;

/**
 * A part of the guidebook: its pages, and the entries it adds to the index under its own line.
 */
public abstract class GuidebookSection {
	private final String translationKey;
	private final ItemStack icon;
	private final int foregroundColor;
	private final int backgroundColor;

	/**
	 * @param foregroundColor the colour of the section's name in the page headers
	 * @param backgroundColor the colour of the rule under the header
	 */
	public GuidebookSection(String translationKey, ItemStack icon, int foregroundColor, int backgroundColor) {
		this.translationKey = translationKey;
		this.icon = icon;
		this.foregroundColor = foregroundColor;
		this.backgroundColor = backgroundColor;
	}

	public abstract List<GuidebookPage> getPages();

	/**
	 * Entries listed in the index under the section's own line; null for none.
	 */
	public abstract List<Index> getIndices();

	public String getTranslatedName() {
		return I18n.getInstance().translateKey(this.translationKey);
	}

	public ItemStack getIcon() {
		return this.icon;
	}

	public int getForegroundColor() {
		return this.foregroundColor;
	}

	public int getBackgroundColor() {
		return this.backgroundColor;
	}

	/**
	 * One line of the index: a name and the page it stands for.
	 */
	public static class Index {
		private final String name;
		private final GuidebookPage page;

		public Index(String name, GuidebookPage page) {
			this.name = name;
			this.page = page;
		}

		public String getName() {
			return this.name;
		}

		public GuidebookPage getPage() {
			return this.page;
		}
	}
}
