package net.minecraft.client.gui.guidebook;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTooltip;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

/**
 * The guidebook: an open book of two pages, turned with the arrow buttons beside it or the Left and
 * Right keys. Escape or the guidebook key closes it. The pages stay where they were between
 * openings, in the one shared page manager.
 */
public class GuiGuidebook extends GuiScreen {
	private static final PageManager pageManager = new PageManager();

	private GuiButton buttonPrevPage;
	private GuiButton buttonNextPage;
	private GuiTooltip tooltip;

	public static PageManager getPageManager() {
		return pageManager;
	}

	/* the top left corner of the left page */
	private int getBookX() {
		return this.width / 2 - GuidebookPage.WIDTH;
	}

	private int getBookY() {
		return (this.height - GuidebookPage.HEIGHT) / 2;
	}

	@Override
	public void init() {
		pageManager.updatePages();
		this.tooltip = new GuiTooltip(this.mc);
		int y = this.getBookY() + GuidebookPage.HEIGHT / 2 - 10;
		this.buttonPrevPage = new GuiButton(0, this.getBookX() - 30, y, 20, 20, "<");
		this.buttonNextPage = new GuiButton(1, this.getBookX() + GuidebookPage.WIDTH * 2 + 10, y, 20, 20, ">");
		this.controlList.add(this.buttonPrevPage);
		this.controlList.add(this.buttonNextPage);
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTick) {
		this.drawDefaultBackground();
		// Models on the pages test depth against each other only, not against the world behind.
		GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
		int x = this.getBookX(), y = this.getBookY();
		this.drawRectWidthHeight(x - 5, y - 5, GuidebookPage.WIDTH * 2 + 10, GuidebookPage.HEIGHT + 10, 0xFF5C3A21);
		int current = pageManager.getCurrentPage();
		this.buttonPrevPage.enabled = current > 0;
		this.buttonNextPage.enabled = current + 2 < pageManager.getPages().size();
		String tooltipText = null;
		for (int side = 0; side < 2; side++) {
			GuidebookPage page = pageManager.getPage(current + side);
			if (page == null) {
				continue;
			}
			int pageX = x + side * GuidebookPage.WIDTH;
			page.renderBackground(this.mc.renderEngine, pageX, y);
			if (page.drawHeaders()) {
				page.renderHeaders(this.mc.renderEngine, this.fontRenderer, pageX, y, pageManager.getPageNumber(current + side));
			}
			page.renderForeground(this.mc.renderEngine, this.fontRenderer, pageX, y, mouseX, mouseY, partialTick);
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			String text = page.takeTooltip();
			if (text != null) {
				tooltipText = text;
			}
		}
		super.drawScreen(mouseX, mouseY, partialTick);
		if (tooltipText != null) {
			this.tooltip.render(tooltipText, mouseX, mouseY, 0, 0);
		}
	}

	@Override
	protected void buttonPressed(GuiButton button) {
		pageManager.turnPages(button == this.buttonPrevPage ? -1 : 1);
	}

	@Override
	public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		super.mouseClicked(mouseX, mouseY, mouseButton);
		if (mouseButton != 0) {
			return;
		}
		int current = pageManager.getCurrentPage();
		for (int side = 0; side < 2; side++) {
			GuidebookPage page = pageManager.getPage(current + side);
			if (page != null && page.mouseClicked(mouseX, mouseY, this.getBookX() + side * GuidebookPage.WIDTH, this.getBookY())) {
				return;
			}
		}
	}

	/**
	 * A page that takes keys (the search field) has them first; else Left and Right turn the pages,
	 * and Escape or the guidebook key closes the book.
	 */
	@Override
	public void keyTyped(char c, int key, int mouseX, int mouseY) {
		int current = pageManager.getCurrentPage();
		for (int side = 0; side < 2; side++) {
			GuidebookPage page = pageManager.getPage(current + side);
			if (page != null && page.keyTyped(c, key)) {
				return;
			}
		}
		if (key == Keyboard.KEY_LEFT) {
			pageManager.turnPages(-1);
		} else if (key == Keyboard.KEY_RIGHT) {
			pageManager.turnPages(1);
		} else if (this.mc.gameSettings.keyGuidebook.isKeyboardKey(key)) {
			this.mc.displayGuiScreen(null);
		} else {
			super.keyTyped(c, key, mouseX, mouseY);
		}
	}

	@Override
	public boolean pausesGame() {
		return false;
	}
}
