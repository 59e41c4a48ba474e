/*
 * Builds the mob section with one page and one index entry for each mob in MobInfoRegistry, in
 * registration order, when it is constructed. Searching walks the registry again, matches each
 * mob's translated name against the query and builds new MobPage objects for the matches, caching
 * the last query and its results. Index entries hide a mob's name behind question marks until the
 * player has met that mob or is in creative mode.
 */
package net.minecraft.client.gui.guidebook.mobs;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.guidebook.GuidebookPage;
import net.minecraft.client.gui.guidebook.GuidebookSection;
import net.minecraft.client.gui.guidebook.SearchableGuidebookSection;
import net.minecraft.core.achievement.stat.StatList;
import net.minecraft.core.data.registry.recipe.SearchQuery;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.EntityDispatcher;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.player.gamemode.Gamemode;
import net.minecraft.core.util.collection.Pair;

public class MobSection extends SearchableGuidebookSection {

	private final List<GuidebookPage> pages = new ArrayList<>();
	private final List<GuidebookSection.Index> indices = new ArrayList<>();

	private Pair<String, List<GuidebookPage>> filteredPages = null;

	public MobSection() {
		super("guidebook.section.mob", new ItemStack(Items.BONE), 0x66962B, 0xC29B1C);

		// Pages and indices grow together, so entry k of indices points at page k.
		for (Class<? extends Entity> e : MobInfoRegistry.getMobClassList()) {
			MobInfoRegistry.MobInfo mobInfo = MobInfoRegistry.getMobInfo(e);
			MobPage page = new MobPage(this, e, mobInfo);
			this.pages.add(page);
			this.indices.add(new Index(mobInfo, page));
		}
	}

	@Override
	public List<GuidebookPage> getPages() {
		return pages;
	}

	@Override
	public List<GuidebookSection.Index> getIndices() {
		return indices;
	}

	@Override
	public List<GuidebookPage> searchPages(SearchQuery query) {
		ArrayList<GuidebookPage> filtered = new ArrayList<>();

		// if we have a cached page with the same query, return it
		if (this.filteredPages != null) {
			// Objects.equals also counts two null raw queries as the same.
			if (Objects.equals(this.filteredPages.getLeft(), query.rawQuery)) {
				return this.filteredPages.getRight();
			}
		}

		for (Class<? extends Entity> e : MobInfoRegistry.getMobClassList()) {
			MobInfoRegistry.MobInfo mobInfo = MobInfoRegistry.getMobInfo(e);
			// Strict mode needs the whole translated name to equal the search text, ignoring case.
			// Otherwise the lowercased name need only contain it, so the query "b" matches a name
			// "Abc".
			if (query.strict ?
				!I18n.getInstance().translateKey(mobInfo.getNameTranslationKey()).equalsIgnoreCase(query.query.getRight())
				: !I18n.getInstance().translateKey(mobInfo.getNameTranslationKey()).toLowerCase().contains(query.query.getRight().toLowerCase())) {
				continue;
			}
			// Results are new pages, not the ones held in pages.
			MobPage page = new MobPage(this, e, mobInfo);
			filtered.add(page);
		}

		this.filteredPages = Pair.of(query.rawQuery, filtered);
		return filtered;
	}

	private static class Index extends GuidebookSection.Index {

		MobInfoRegistry.MobInfo mobInfo;
		String unknownName;

		public Index(MobInfoRegistry.MobInfo mobInfo, GuidebookPage page) {
			// The empty name passed to the superclass is never shown, because getName is
			// overridden.
			super("", page);
			this.mobInfo = mobInfo;
			String original = I18n.getInstance().translateKey(mobInfo.getNameTranslationKey());
			// A new char array holds only NUL characters, so replacing them gives one '?' per
			// character of the name as translated at construction time; a 5-letter name becomes
			// "?????".
			this.unknownName = new String(new char[original.length()]).replace("\0", "?");
		}

		@Override
		public String getName() {
			Minecraft mc = Minecraft.getMinecraft(this);
			// The mob counts as discovered once its encounter stat, found through the entity's
			// key, is above zero.
			boolean discovered = mc.statsCounter.readStat(StatList.mobEncounterStats.get(EntityDispatcher.classToKeyMap.get(this.mobInfo.getEntityClass()))) > 0;

			// show everything if the player is in creative
			if (mc.thePlayer.getGamemode() == Gamemode.creative) {
				discovered = true;
			}

			if (discovered) {
				return I18n.getInstance().translateKey(this.mobInfo.getNameTranslationKey());
			}

			return unknownName;
		}
	}
}
