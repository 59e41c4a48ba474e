// Stand-in for the game's text renderer (host): glyphs of a JDK font drawn into a texture atlas; widths measured from them.
package net.minecraft.client.render;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.option.GameSettings;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.client.render.texture.BufferedTexture;
import net.minecraft.client.util.helper.Colors;

import org.lwjgl.opengl.GL11;

public class FontRenderer {
	// One atlas cell per character 0-255; an atlas pixel is half a GUI unit, so a line is about 8 units high.
	private static final int CELL = 18;
	private static final float SCALE = 0.5F;
	private final BufferedTexture atlas;
	private final int[] advances = new int[256];

	public FontRenderer(Minecraft mc, GameSettings gameSettings, String fontPath, RenderEngine renderEngine) {
		// The bitmap font at fontPath is missing art: glyphs come from the JDK's sans-serif font.
		BufferedImage image = new BufferedImage(16 * CELL, 16 * CELL, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g.setFont(new Font(Font.SANS_SERIF, Font.PLAIN, 13));
		g.setColor(java.awt.Color.WHITE);
		FontMetrics metrics = g.getFontMetrics();
		for (int c = 32; c < 256; c++) {
			if (c < 127 || c >= 160) {
				g.drawString(String.valueOf((char) c), c % 16 * CELL, c / 16 * CELL + metrics.getAscent());
				this.advances[c] = metrics.charWidth(c);
			}
		}
		g.dispose();
		this.atlas = renderEngine.loadBufferedTexture(image);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
	}

	public void drawStringWithShadow(String text, int x, int y, int color) {
		this.render(text, x + 1, y + 1, color, true);
		this.render(text, x, y, color, false);
	}

	public void drawString(String text, int x, int y, int color) {
		this.render(text, x, y, color, false);
	}

	/**
	 * Words wrapped into lines no wider than width, one under another.
	 */
	public void drawStringIntoConstrainedBlock(String text, int x, int y, int width, int color) {
		String line = "";
		for (String word : text.split(" ")) {
			if (!line.isEmpty() && this.getStringWidth(line + " " + word) > width) {
				this.drawString(line, x, y, color);
				y += 9;
				line = word;
			} else {
				line = line.isEmpty() ? word : line + " " + word;
			}
		}
		this.drawString(line, x, y, color);
	}

	public int getStringWidth(String text) {
		float width = 0;
		for (int i = 0; text != null && i < text.length(); i++) {
			if (text.charAt(i) == '\u00a7') {
				i++;
			} else {
				width += this.advances[this.glyph(text.charAt(i))] * SCALE;
			}
		}
		return (int) Math.ceil(width);
	}

	private int glyph(char c) {
		return c < 256 && this.advances[c] > 0 ? c : '?';
	}

	private static int shade(int rgb, boolean shadow) {
		return shadow ? (rgb & 0xFCFCFC) >> 2 : rgb;
	}

	/**
	 * A colour without alpha is opaque. "\u00a7" and a hex digit switch to that chat colour, "\u00a7r" back to the given one.
	 */
	private void render(String text, float x, float y, int color, boolean shadow) {
		if (text == null) return;
		int alpha = color >>> 24 == 0 ? 255 : color >>> 24;
		int rgb = shade(color, shadow);
		boolean blend = GL11.glIsEnabled(GL11.GL_BLEND);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		this.atlas.bind();
		Tessellator t = Tessellator.instance;
		t.startDrawingQuads();
		float size = CELL * SCALE, uv = 1.0F / 16;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '\u00a7' && i + 1 < text.length()) {
				char code = Character.toLowerCase(text.charAt(++i));
				int index = "0123456789abcdef".indexOf(code);
				if (index >= 0 && Colors.allChatColors[index] != null) {
					rgb = shade(Colors.allChatColors[index].getARGB(), shadow);
				} else if (code == 'r') {
					rgb = shade(color, shadow);
				}
				continue;
			}
			int g = this.glyph(c);
			float u = g % 16 * uv, v = g / 16 * uv;
			t.setColorRGBA_I(rgb, alpha);
			t.addVertexWithUV(x, y + size, 0, u, v + uv);
			t.addVertexWithUV(x + size, y + size, 0, u + uv, v + uv);
			t.addVertexWithUV(x + size, y, 0, u + uv, v);
			t.addVertexWithUV(x, y, 0, u, v);
			x += this.advances[g] * SCALE;
		}
		t.draw();
		if (!blend) GL11.glDisable(GL11.GL_BLEND);
	}
}
