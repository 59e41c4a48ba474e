// Stand-in for the game's GUI drawing base (host): text, filled gradient rectangles, parts of the bound texture and atlas icons.
package net.minecraft.client.gui;

import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;

import org.lwjgl.opengl.GL11;

public class Gui {
	protected float zLevel = 0.0F;

	public void drawString(FontRenderer fontRenderer, String text, int x, int y, int color) {
		fontRenderer.drawStringWithShadow(text, x, y, color);
	}

	public void drawStringNoShadow(FontRenderer fontRenderer, String text, int x, int y, int color) {
		fontRenderer.drawString(text, x, y, color);
	}

	public void drawStringCentered(FontRenderer fontRenderer, String text, int x, int y, int color) {
		fontRenderer.drawStringWithShadow(text, x - fontRenderer.getStringWidth(text) / 2, y, color);
	}

	public void drawRectWidthHeight(int x, int y, int width, int height, int color) {
		this.drawGradientRect(x, y, x + width, y + height, color, color);
	}

	/**
	 * Colours are ARGB, shaded from the top edge to the bottom edge.
	 */
	public void drawGradientRect(int left, int top, int right, int bottom, int topColor, int bottomColor) {
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		GL11.glDisable(GL11.GL_ALPHA_TEST);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		GL11.glShadeModel(GL11.GL_SMOOTH);
		Tessellator t = Tessellator.instance;
		t.startDrawingQuads();
		t.setColorRGBA_I(topColor, topColor >>> 24);
		t.addVertex(right, top, this.zLevel);
		t.addVertex(left, top, this.zLevel);
		t.setColorRGBA_I(bottomColor, bottomColor >>> 24);
		t.addVertex(left, bottom, this.zLevel);
		t.addVertex(right, bottom, this.zLevel);
		t.draw();
		GL11.glShadeModel(GL11.GL_FLAT);
		GL11.glDisable(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		GL11.glEnable(GL11.GL_TEXTURE_2D);
	}

	/**
	 * A part of the bound 256x256 texture, at its own size.
	 */
	public void drawTexturedModalRect(int x, int y, int u, int v, int width, int height) {
		this.drawTexturedModalRect(x, y, u, v, width, height, width, height);
	}

	/**
	 * The part uWidth x vHeight of the bound 256x256 texture at u, v, stretched over width x height.
	 */
	public void drawTexturedModalRect(double x, double y, int u, int v, int width, int height, int uWidth, int vHeight) {
		float f = 1.0F / 256.0F;
		Tessellator t = Tessellator.instance;
		t.startDrawingQuads();
		t.addVertexWithUV(x, y + height, this.zLevel, u * f, (v + vHeight) * f);
		t.addVertexWithUV(x + width, y + height, this.zLevel, (u + uWidth) * f, (v + vHeight) * f);
		t.addVertexWithUV(x + width, y, this.zLevel, (u + uWidth) * f, v * f);
		t.addVertexWithUV(x, y, this.zLevel, u * f, v * f);
		t.draw();
	}

	/**
	 * An icon of its atlas over width x height.
	 */
	public void drawGuiIcon(int x, int y, int width, int height, IconCoordinate icon) {
		icon.parentAtlas.bind();
		Tessellator t = Tessellator.instance;
		t.startDrawingQuads();
		t.addVertexWithUV(x, y + height, this.zLevel, icon.getIconUMin(), icon.getIconVMax());
		t.addVertexWithUV(x + width, y + height, this.zLevel, icon.getIconUMax(), icon.getIconVMax());
		t.addVertexWithUV(x + width, y, this.zLevel, icon.getIconUMax(), icon.getIconVMin());
		t.addVertexWithUV(x, y, this.zLevel, icon.getIconUMin(), icon.getIconVMin());
		t.draw();
	}
}
