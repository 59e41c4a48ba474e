// Stand-in for the game's button (host): a labelled rectangle (or atlas icons), hit-tested against the mouse, and moved by its screen.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;

public class GuiButton extends Gui {
	public int id;
	public int xPosition;
	public int yPosition;
	public int width;
	public int height;
	public String displayString;
	public boolean enabled = true;
	private IconCoordinate[] textures;

	public GuiButton(int id, int x, int y, String text) {
		this(id, x, y, 200, 20, text);
	}

	public GuiButton(int id, int x, int y, int width, int height, String text) {
		this.id = id;
		this.xPosition = x;
		this.yPosition = y;
		this.width = width;
		this.height = height;
		this.displayString = text;
	}

	public int getX() {
		return this.xPosition;
	}

	public int getY() {
		return this.yPosition;
	}

	public int getWidth() {
		return this.width;
	}

	public int getHeight() {
		return this.height;
	}

	public void setX(int x) {
		this.xPosition = x;
	}

	public void setY(int y) {
		this.yPosition = y;
	}

	/**
	 * Drawn as these atlas icons (plain, hovered, disabled) instead of a labelled box.
	 */
	public GuiButton setTextures(String texture, String hoveredTexture, String disabledTexture) {
		this.textures = new IconCoordinate[] {TextureRegistry.getTexture(texture), TextureRegistry.getTexture(hoveredTexture), TextureRegistry.getTexture(disabledTexture)};
		return this;
	}

	public boolean isHovered(int mouseX, int mouseY) {
		return mouseX >= this.xPosition && mouseY >= this.yPosition && mouseX < this.xPosition + this.width && mouseY < this.yPosition + this.height;
	}

	/**
	 * True when the click lands on an enabled button.
	 */
	public boolean mouseClicked(Minecraft mc, int mouseX, int mouseY) {
		return this.enabled && this.isHovered(mouseX, mouseY);
	}

	public void mouseReleased(int mouseX, int mouseY) {
	}

	/**
	 * Called while drawing, before the label, for buttons that follow the mouse.
	 */
	protected void mouseDragged(Minecraft mc, int mouseX, int mouseY) {
	}

	public void drawButton(Minecraft mc, int mouseX, int mouseY) {
		boolean hovered = this.enabled && this.isHovered(mouseX, mouseY);
		if (this.textures != null) {
			this.drawGuiIcon(this.xPosition, this.yPosition, this.width, this.height, this.textures[!this.enabled ? 2 : hovered ? 1 : 0]);
			return;
		}
		// Without icons this stub fills two gradient boxes, a black frame and a face shaded by
		// state, where the game's button draws its textured button art.
		this.drawGradientRect(this.xPosition, this.yPosition, this.xPosition + this.width, this.yPosition + this.height, 0xFF000000, 0xFF000000);
		int top = !this.enabled ? 0xFF303030 : hovered ? 0xFF7080B0 : 0xFF707070;
		int bottom = !this.enabled ? 0xFF202020 : hovered ? 0xFF405080 : 0xFF404040;
		this.drawGradientRect(this.xPosition + 1, this.yPosition + 1, this.xPosition + this.width - 1, this.yPosition + this.height - 1, top, bottom);
		this.mouseDragged(mc, mouseX, mouseY);
		int color = !this.enabled ? 0xA0A0A0 : hovered ? 0xFFFFA0 : 0xE0E0E0;
		this.drawStringCentered(mc.fontRenderer, this.displayString, this.xPosition + this.width / 2, this.yPosition + (this.height - 8) / 2, color);
	}
}
