package net.minecraft.client.gui.guidebook;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.gui.guidebook.cover.CoverSection;
import net.minecraft.client.gui.guidebook.crafting.CraftingSection;
import net.minecraft.client.gui.guidebook.index.IndexSection;
import net.minecraft.client.gui.guidebook.mobs.MobSection;
import net.minecraft.client.gui.guidebook.search.SearchSection;
import net.minecraft.client.gui.guidebook.smelting.BlastSmeltingSection;
import net.minecraft.client.gui.guidebook.smelting.SmeltingSection;
import net.minecraft.client.gui.guidebook.trommeling.TrommelSection;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.item.ItemStack;

/**
 * Static registry of guidebook sections. Registration order is display order, and IndexSection
 * skips COVER and INDEX by identity, so these fields must point at the registered instances.
 */
public abstract class GuidebookSections {

	/* boolean indicating whether or not we have been initialized */
	private static boolean initialized = false;

	/* the list of all guidebook sections, in order */
	private static List<GuidebookSection> sectionList = new ArrayList<>();

	/* local section definitions */
	public static GuidebookSection COVER;
	public static GuidebookSection INDEX;
	public static GuidebookSection SEARCH;
	public static GuidebookSection MOB;
	public static GuidebookSection CRAFTING;
	public static GuidebookSection FURNACE;
	public static GuidebookSection BLAST_FURNACE;
	public static GuidebookSection TROMMEL;

	/**
	 * Initialize the guidebook sections list.
	 */
	public static void init() {
		// Check if we have been initialized previously
		if (initialized) {
			return;
		}

		// Set before any section is built, so a repeated call returns early instead of registering
		// every section a second time.
		initialized = true;

		// Important things first; cover, index and search
		COVER = register(new CoverSection());
		INDEX = register(new IndexSection());
		SEARCH = register(new SearchSection());

		// Sections from here on are listed in the index in this order, and their pages follow one
		// another in that order.
		CRAFTING = register(new CraftingSection());
		FURNACE = register(new SmeltingSection("guidebook.section.furnace", new ItemStack(Blocks.FURNACE_STONE_ACTIVE), 0x606060, 0x404040));
		BLAST_FURNACE = register(new BlastSmeltingSection("guidebook.section.blast_furnace", new ItemStack(Blocks.FURNACE_BLAST_ACTIVE), 0xA0A0A0, 0x808080));
		TROMMEL = register(new TrommelSection("guidebook.section.trommel", new ItemStack(Blocks.TROMMEL_ACTIVE), 0x202020, 0x404040));

		// Mob guidebook that automatically reads from the mob registry
		MOB = register(new MobSection());
	}

	/**
	 * Register a guidebook section.
	 * @param section the section to register
	 * @return returns the registered section
	 */
	public static GuidebookSection register(GuidebookSection section) {
		// No duplicate check. Registering the same section twice lists it, and its pages, twice.
		sectionList.add(section);
		return section;
	}

	/**
	 * @return Returns an immutable list of guidebook sections that are registered
	 */
	public static List<GuidebookSection> getSectionList() {
		// Read-only view over the live list, so later registrations still show through it.
		return Collections.unmodifiableList(sectionList);
	}
}
