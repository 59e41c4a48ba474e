package net.minecraft.client.gui.guidebook;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.RenderEngine;
import net.minecraft.client.render.item.model.ItemModel;
import net.minecraft.client.render.item.model.ItemModelDispatcher;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.item.ItemStack;

import org.lwjgl.opengl.GL11;

/**
 * One page of the guidebook, WIDTH by HEIGHT, drawn at the offset the book gives it.
 */
public abstract class GuidebookPage extends Gui {
	public static final int WIDTH = 158;
	public static final int HEIGHT = 220;

	private final GuidebookSection section;
	private String tooltip;

	public GuidebookPage(GuidebookSection section) {
		this.section = section;
	}

	public GuidebookSection getSection() {
		return this.section;
	}

	/**
	 * Whether the book draws the section's header and the page number on this page.
	 */
	public boolean drawHeaders() {
		return true;
	}

	/**
	 * Plain paper with a darker edge.
	 */
	public void renderBackground(RenderEngine renderEngine, int offsetX, int offsetY) {
		this.drawRectWidthHeight(offsetX, offsetY, WIDTH, HEIGHT, 0xFFC8B48C);
		this.drawRectWidthHeight(offsetX + 1, offsetY + 1, WIDTH - 2, HEIGHT - 2, 0xFFF4EBD6);
	}

	/**
	 * The section's icon and name on top, over a rule in its background colour, and the page number
	 * at the foot.
	 */
	public void renderHeaders(RenderEngine renderEngine, FontRenderer fontRenderer, int offsetX, int offsetY, int pageNumber) {
		this.drawItem(renderEngine, fontRenderer, this.section.getIcon(), offsetX + 6, offsetY + 5, -1, -1);
		fontRenderer.drawString(this.section.getTranslatedName(), offsetX + 26, offsetY + 10, this.section.getForegroundColor());
		this.drawRectWidthHeight(offsetX + 6, offsetY + 23, WIDTH - 12, 1, 0xFF000000 | this.section.getBackgroundColor());
		this.drawStringCenteredNoShadow(fontRenderer, String.valueOf(pageNumber), offsetX + WIDTH / 2, offsetY + HEIGHT - 12, 0x808080);
	}

	public abstract void renderForeground(RenderEngine renderEngine, FontRenderer fontRenderer, int offsetX, int offsetY, int mouseX, int mouseY, float partialTick);

	/**
	 * A click on the page, whose top left corner is at offsetX, offsetY; true when the page used it.
	 */
	public boolean mouseClicked(int mouseX, int mouseY, int offsetX, int offsetY) {
		return false;
	}

	/**
	 * A key while the page shows; true when the page used it.
	 */
	public boolean keyTyped(char c, int key) {
		return false;
	}

	public void drawStringCenteredNoShadow(FontRenderer fontRenderer, String text, int x, int y, int color) {
		fontRenderer.drawString(text, x - fontRenderer.getStringWidth(text) / 2, y, color);
	}

	/**
	 * A stack's icon and count at x, y (nothing for null); under the mouse, its name becomes the
	 * page's tooltip.
	 */
	public void drawItem(RenderEngine renderEngine, FontRenderer fontRenderer, ItemStack stack, int x, int y, int mouseX, int mouseY) {
		if (stack == null) {
			return;
		}
		ItemModel model = ItemModelDispatcher.getInstance().getDispatch(stack);
		model.renderItemIntoGui(Tessellator.instance, fontRenderer, renderEngine, stack, x, y, 1.0F);
		model.renderItemOverlayIntoGUI(Tessellator.instance, fontRenderer, renderEngine, stack, x, y, 1.0F);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		if (mouseX >= x && mouseY >= y && mouseX < x + 16 && mouseY < y + 16) {
			this.tooltip = stack.getDisplayName();
		}
	}

	/**
	 * The name of the stack last found under the mouse, taken once.
	 */
	public String takeTooltip() {
		String tooltip = this.tooltip;
		this.tooltip = null;
		return tooltip;
	}
}
