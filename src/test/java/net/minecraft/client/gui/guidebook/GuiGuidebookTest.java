package net.minecraft.client.gui.guidebook;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.TestClient;
import net.minecraft.client.entity.player.LocalPlayer;
import net.minecraft.client.gui.guidebook.crafting.CraftingPage;
import net.minecraft.client.gui.guidebook.index.IndexPage;
import net.minecraft.client.gui.guidebook.mobs.MobInfoRegistry;
import net.minecraft.client.gui.guidebook.mobs.MobPage;
import net.minecraft.client.gui.guidebook.search.SearchPage;
import net.minecraft.client.render.EntityRenderDispatcher;
import net.minecraft.client.render.RenderBlocks;
import net.minecraft.client.render.block.model.BlockModel;
import net.minecraft.core.achievement.stat.StatList;
import net.minecraft.core.data.registry.Registries;
import net.minecraft.core.data.registry.recipe.SearchQuery;
import net.minecraft.core.data.registry.recipe.entry.RecipeEntryCrafting;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.player.gamemode.Gamemode;
import net.minecraft.core.world.World;
import net.minecraft.core.world.save.SaveHandlerClientMP;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

/**
 * Opens a real window: run under a display (xvfb-run).
 */
public class GuiGuidebookTest {
	@ClassRule
	public static TemporaryFolder temp = new TemporaryFolder();
	private static Minecraft mc;
	private static final PageManager pages = GuiGuidebook.getPageManager();
	private GuiGuidebook book;

	@BeforeClass
	public static void startClient() {
		mc = TestClient.start(temp.getRoot());
		if (Items.TOOL_SHOVEL_IRON == null) {
			Items.init();
		}
		GuidebookSections.init();
		mc.theWorld = new World(new SaveHandlerClientMP(), "World", null, null, 0L);
		mc.thePlayer = new LocalPlayer(mc, mc.theWorld, null, 0);
		// What drawing the world sets up: block items draw their faces through its block renderer,
		// models bind their textures through the entity renderers' engine.
		BlockModel.setRenderBlocks(new RenderBlocks(mc.theWorld));
		EntityRenderDispatcher.instance.renderEngine = mc.renderEngine;
	}

	@AfterClass
	public static void stopClient() {
		Display.destroy();
	}

	@Before
	public void openBook() {
		SearchPage.searchField.setText("");
		SearchPage.searchField.setFocused(false);
		PageManager.searchQuery = SearchQuery.resolve("");
		this.book = new GuiGuidebook();
		mc.displayGuiScreen(this.book);
		pages.setCurrentPage(0);
	}

	/* the top left corner of the page on this side of the open book */
	private int pageX(int side) {
		return this.book.width / 2 - GuidebookPage.WIDTH + side * GuidebookPage.WIDTH;
	}

	private int pageY() {
		return (this.book.height - GuidebookPage.HEIGHT) / 2;
	}

	private void type(String text) {
		for (char c : text.toCharArray()) {
			this.book.keyTyped(c, 0, 0, 0);
		}
	}

	private List<GuidebookPage> shownPages(Class<?> kind) {
		List<GuidebookPage> found = new ArrayList<>();
		for (GuidebookPage page : pages.getPages()) {
			if (kind.isInstance(page)) found.add(page);
		}
		return found;
	}

	@Test
	public void indexListsEachSectionWithItsPageNumberAndAClickOnALineOpensThatPage() {
		List<GuidebookPage> indexPages = GuidebookSections.INDEX.getPages();
		assertEquals(2, indexPages.size());
		IndexPage first = (IndexPage) indexPages.get(0), second = (IndexPage) indexPages.get(1);
		String[] names = {"Index", "Search", "Crafting", "Furnace", "Blast Furnace", "Trommel", "Mobs"};
		int crafting = GuidebookSections.CRAFTING.getPages().size();
		int[] numbers = {-1, 1, 2, 2 + crafting, 3 + crafting, 4 + crafting, 5 + crafting, 5 + crafting};
		for (int line = 0; line < names.length; line++) {
			assertEquals(names[line], first.getLineName(line));
		}
		for (int line = 0; line < numbers.length; line++) {
			assertEquals(numbers[line], first.getLineNumber(line));
		}
		// 7 sections less the cover, and 16 mobs: 14 lines, then 9, the last mob on the last page.
		assertEquals(14, first.getLineCount());
		assertEquals(9, second.getLineCount());
		assertEquals(numbers[6] + 15, second.getLineNumber(8));
		// The cover and the first index page are open; drawn, then the "Mobs" line is clicked.
		assertFalse(pages.getPage(0).drawHeaders());
		assertSame(first, pages.getPage(1));
		this.book.drawScreen(0, 0, 0.0F);
		this.book.mouseClicked(this.pageX(1) + 20, this.pageY() + 30 + 6 * 12 + 4, 0);
		int current = pages.getCurrentPage();
		assertEquals(numbers[6], pages.getPageNumber(current));
		MobPage pig = (MobPage) pages.getPage(current);
		assertEquals("guidebook.section.mob.pig.name", pig.getMobInfo().getNameTranslationKey());
		this.book.drawScreen(0, 0, 0.0F);

		// With "pig" searched, a click on the pig's line still opens the pig's page.
		pages.setCurrentPage(3);
		this.book.drawScreen(0, 0, 0.0F);
		this.book.mouseClicked(SearchPage.searchField.xPosition + 2, SearchPage.searchField.yPosition + 2, 0);
		this.type("pig");
		pages.setCurrentPage(0);
		this.book.drawScreen(0, 0, 0.0F);
		this.book.mouseClicked(this.pageX(1) + 20, this.pageY() + 30 + 7 * 12 + 4, 0);
		current = pages.getCurrentPage();
		assertEquals(numbers[7], pages.getPageNumber(current));
		assertEquals("guidebook.section.mob.pig.name", ((MobPage) pages.getPage(current)).getMobInfo().getNameTranslationKey());
	}

	@Test
	public void craftingShowsEveryShapedAndShapelessRecipeThreeToAPageInItsGrid() {
		List<RecipeEntryCrafting<?, ?>> all = Registries.RECIPES.getAllCraftingRecipes();
		List<GuidebookPage> craftingPages = GuidebookSections.CRAFTING.getPages();
		assertEquals((all.size() + 2) / 3, craftingPages.size());
		List<RecipeEntryCrafting<?, ?>> shown = new ArrayList<>();
		for (GuidebookPage page : craftingPages) {
			List<RecipeEntryCrafting<?, ?>> recipes = ((CraftingPage) page).getRecipes();
			assertTrue(recipes.size() >= 1 && recipes.size() <= 3);
			shown.addAll(recipes);
		}
		assertEquals(all.size(), shown.size());
		for (int i = 0; i < all.size(); i++) {
			assertSame(all.get(i).getOutput().getClass(), shown.get(i).getOutput().getClass());
			assertEquals(((ItemStack) all.get(i).getOutput()).itemID, ((ItemStack) shown.get(i).getOutput()).itemID);
		}
		// A shaped stick, one wide: planks over planks in the grid's first column. A shapeless book
		// fills the top row first.
		ItemStack[] stick = null, book = null;
		for (RecipeEntryCrafting<?, ?> recipe : all) {
			int output = ((ItemStack) recipe.getOutput()).itemID;
			if (output == Items.STICK.id) stick = CraftingPage.getGrid(recipe);
			if (output == Items.BOOK.id) book = CraftingPage.getGrid(recipe);
		}
		assertNotNull(stick[0]);
		assertNotNull(stick[3]);
		assertNull(stick[1]);
		assertNull(stick[6]);
		assertEquals(Items.PAPER.id, book[2].itemID);
		assertEquals(Items.LEATHER.id, book[3].itemID);
		assertNull(book[4]);
		pages.setCurrentPage(pages.getPages().indexOf(craftingPages.get(0)));
		this.book.drawScreen(0, 0, 0.0F);
	}

	@Test
	public void mobNamesShowAsQuestionMarksUntilTheMobIsMetAndAllInCreative() {
		GuidebookSection.Index pig = GuidebookSections.MOB.getIndices().get(0);
		GuidebookSection.Index sheep = GuidebookSections.MOB.getIndices().get(1);
		assertEquals("???", pig.getName());
		mc.statsCounter.add(StatList.mobEncounterStats.get("Pig"), 1);
		assertEquals("Pig", pig.getName());
		assertEquals("?????", sheep.getName());
		mc.thePlayer.gamemode = Gamemode.creative;
		try {
			assertEquals("Sheep", sheep.getName());
		} finally {
			mc.thePlayer.gamemode = Gamemode.survival;
		}
		// What a page shows of the numbers: "?" for none, amounts and chances of the drops.
		assertEquals("?", MobPage.valueString(-1));
		assertEquals("20", MobPage.valueString(20));
		ItemStack bone = new ItemStack(Items.BONE);
		assertEquals("1-2 (66%)", MobPage.dropString(new MobInfoRegistry.MobDrop(bone, 0.66F, 1, 2)));
		assertEquals("1 (0.66%)", MobPage.dropString(new MobInfoRegistry.MobDrop(bone, 0.0066F, 1, 1)));
	}

	@Test
	public void typingInTheSearchFieldKeepsTheMatchingPagesOfSearchableSections() {
		int all = pages.getPages().size();
		pages.setCurrentPage(3);
		this.book.drawScreen(0, 0, 0.0F);
		this.book.mouseClicked(SearchPage.searchField.xPosition + 2, SearchPage.searchField.yPosition + 2, 0);
		this.type("stick");
		// One crafting page: the stick, and the torch and pickaxe made with sticks; no mobs.
		List<GuidebookPage> crafting = this.shownPages(CraftingPage.class);
		assertEquals(1, crafting.size());
		assertEquals(3, ((CraftingPage) crafting.get(0)).getRecipes().size());
		assertTrue(this.shownPages(MobPage.class).isEmpty());
		assertEquals(2, pages.getCurrentPage());
		// A mob by part of its translated name, or in quotes by the whole of it.
		SearchPage.searchField.setText("");
		this.type("pig");
		assertEquals(2, this.shownPages(MobPage.class).size());
		SearchPage.searchField.setText("");
		this.type("\"PIG\"");
		List<GuidebookPage> mobs = this.shownPages(MobPage.class);
		assertEquals(1, mobs.size());
		assertEquals("Pig", I18n.getInstance().translateKey(((MobPage) mobs.get(0)).getMobInfo().getNameTranslationKey()));
		assertTrue(this.shownPages(CraftingPage.class).isEmpty());
		this.book.drawScreen(0, 0, 0.0F);
		// What the client does when the server has sent its recipes: the book searches everything again.
		SearchPage.searchField.setText("_");
		PageManager.searchQuery = SearchQuery.resolve(SearchPage.searchField.getText());
		GuiGuidebook.getPageManager().updatePages();
		SearchPage.searchField.setText("");
		PageManager.searchQuery = SearchQuery.resolve(SearchPage.searchField.getText());
		GuiGuidebook.getPageManager().updatePages();
		assertEquals(all, pages.getPages().size());
	}

	@Test
	public void keysTurnThePagesOrGoToTheFocusedFieldAndTheBookKeyCloses() {
		int last = pages.getPages().size() - 1;
		this.book.keyTyped((char) 0, Keyboard.KEY_LEFT, 0, 0);
		assertEquals(0, pages.getCurrentPage());
		this.book.keyTyped((char) 0, Keyboard.KEY_RIGHT, 0, 0);
		assertEquals(2, pages.getCurrentPage());
		pages.turnPages(1000);
		assertEquals(last & ~1, pages.getCurrentPage());
		assertEquals(last, pages.getPageNumber(last) - pages.getPageNumber(0));
		pages.goToPageNumber(pages.getPageNumber(3));
		assertEquals(2, pages.getCurrentPage());
		// While the search field has the keys, the book's key is a letter of the search.
		this.book.mouseClicked(SearchPage.searchField.xPosition + 2, SearchPage.searchField.yPosition + 2, 0);
		this.book.keyTyped('g', Keyboard.KEY_G, 0, 0);
		this.book.keyTyped((char) 0, Keyboard.KEY_RIGHT, 0, 0);
		assertEquals("g", SearchPage.searchField.getText());
		assertSame(this.book, mc.currentScreen);
		assertEquals(2, pages.getCurrentPage());
		// A click elsewhere on the page takes the keys away from it.
		this.book.mouseClicked(this.pageX(1) + 5, this.pageY() + 200, 0);
		this.book.keyTyped('g', Keyboard.KEY_G, 0, 0);
		assertNull(mc.currentScreen);
	}
}
