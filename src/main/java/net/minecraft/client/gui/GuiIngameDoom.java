/*
 * Replaces the in-game HUD with a status bar drawn from one sheet. The 43-pixel strip along the
 * bottom holds a face, numbers for the held stack size, health and armour as percentages, nine
 * slot buttons, a hotbar-row marker and a four-line list of nearby inventory items.
 * renderGameOverlay keeps the base vignette, pumpkin and portal overlays and the crosshair.
 * Between them it calls the draw helpers in a fixed order, background first, so the later pieces
 * land on top of it. Every number goes through drawNumber, which looks up each digit's sprite
 * width and u offset in the two tables.
 */
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.net.command.TextFormatting;

import org.lwjgl.opengl.GL11;

public class GuiIngameDoom extends GuiIngame {
	/**
	 * Pixel width of each digit sprite, from 0 to 9.
	 */
	private static final int[] NUMBER_WIDTHS = {9, 7, 9, 9, 11, 9, 9, 9, 9, 9};
	/**
	 * The u offset of each digit in the row at v 209. Each entry is the previous offset plus the
	 * previous width, for example 16 = 9 + 7.
	 */
	private static final int[] NUMBER_US = {0, 9, 16, 25, 34, 45, 54, 63, 72, 81};
	
	public GuiIngameDoom(Minecraft minecraft) {
        super(minecraft);
    }
	
	@Override
    public void renderGameOverlay(float partialTicks, boolean flag, int mouseX, int mouseY) {
        // Photo mode hides the whole HUD.
        if(this.mc.currentScreen instanceof GuiPhotoMode) {
            return;
        }

        int width = this.mc.resolution.scaledWidth;
    	int height = this.mc.resolution.scaledHeight;
    	
        this.mc.worldRenderer.setupScaledResolution();

    	GL11.glEnable(GL11.GL_BLEND);
    	GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        if(this.mc.gameSettings.immersiveMode.drawVignette() && this.mc.gameSettings.vignette.value) {
            this.renderVignette(this.mc.thePlayer.getBrightness(partialTicks), width, height);
        }

        // Armour slot 3 is checked for a carved pumpkin, and the blur is shown only in first
        // person.
        ItemStack headSlotItem = this.mc.thePlayer.inventory.armorItemInSlot(3);
        if(this.mc.gameSettings.thirdPersonView.value == 0 && headSlotItem != null && headSlotItem.itemID == Blocks.PUMPKIN_CARVED_IDLE.id) {
            this.renderPumpkinBlur(width, height);
        }

        // Interpolates the time spent in a portal between ticks using partialTicks.
        float portalIntensity = this.mc.thePlayer.prevTimeInPortal + (this.mc.thePlayer.timeInPortal - this.mc.thePlayer.prevTimeInPortal) * partialTicks;
        if(portalIntensity > 0.0F) {
            this.renderPortalOverlay(portalIntensity, width, height);
        }

        this.drawBackground();
        this.drawFace();
        this.drawAmmo();
        this.drawHealth();
        this.drawArmsButtons();
        this.drawArmor();
        this.drawHotbarIndicator();
        this.drawStacks();
        
    	GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // draw crosshair
        if(this.mc.gameSettings.immersiveMode.drawCrosshair() && this.mc.gameSettings.thirdPersonView.value == 0) {
            GL11.glEnable(GL11.GL_BLEND);
            // This blend inverts the colour behind the crosshair, so the crosshair stands out on
            // any background.
            GL11.glBlendFunc(GL11.GL_ONE_MINUS_DST_COLOR, GL11.GL_ONE_MINUS_SRC_COLOR);
            this.drawGuiIcon(width / 2 - 7, height / 2 - 7, 15, 15, TextureRegistry.getTexture("minecraft:gui/hud/crosshair"));
            GL11.glDisable(GL11.GL_BLEND);
        }
    }
	
	private void drawBackground() {
		int width = this.mc.resolution.scaledWidth;
		int height = this.mc.resolution.scaledHeight;
		
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		// All four pieces come from this sheet. Two 197-wide halves from rows 0 and 43 meet at the
		// centre. The sides stretch a one-pixel column from row 86 out to the screen edges; for
		// example, width 500 leaves 53 pixels on each side.
		this.mc.renderEngine.loadTexture("/assets/minecraft/textures/gui/hud/doom.png").bind();
		// draw left part to fill the width pixel perfect
        drawTexturedModalRect(width / 2 - 197, height - 43, 0, 0, 197, 43);
        // draw the right part to fill the width pixel perfect
        drawTexturedModalRect(width / 2, height - 43, 0, 43, 197, 43);
        // draw left to 1px of edge
        drawTexturedModalRect(0.0, height - 43, 0, 86, width / 2 - 197, 43, 1, 43);
        // draw right to 1px of edge
        drawTexturedModalRect(width / 2.0 + 197.0, height - 43, 0, 86, width - (width / 2 + 197), 43, 1, 43);
	}
	
	private void drawFace() {
		int width = this.mc.resolution.scaledWidth;
		int height = this.mc.resolution.scaledHeight;
		
		Face face = Face.NEUTRAL;
		
		// Checked in priority order: invulnerable, dead, hurt, then a 200-tick idle cycle. In that
		// cycle, counts 151 to 175 look left, 176 to 199 look right, and all others stay neutral.
		if(this.mc.thePlayer.getGamemode().isPlayerInvulnerable()) {
			face = Face.GOD;
		} else if(this.mc.thePlayer.getHealth() == 0) {
			face = Face.DEAD;
		} else if(this.mc.thePlayer.hurtTime > 0) {
			face = Face.PAIN;
		} else if(updateCounter % 200 > 175) {
			face = Face.LOOK_RIGHT;
		} else if(updateCounter % 200 > 150) {
			face = Face.LOOK_LEFT;
		}
		
		// The 32x32 face is centred in the bar, and its sprite cell comes from the enum's u and v.
		this.drawTexturedModalRect(width / 2 - 16, height - 36, face.u, face.v, 32, 32);
	}
	
	private void drawAmmo() {
		int width = this.mc.resolution.scaledWidth;
		int height = this.mc.resolution.scaledHeight;
		
		ItemStack stack = this.mc.thePlayer.getHeldItem();
		// An empty hand draws no number at all.
		if(stack == null) {
			return;
		}
		// the held stack size stands in for the ammo count
		int ammo = stack.stackSize;
		drawNumber(ammo, width / 2 - 160, height - 32);
	}
	
	private void drawHealth() {
		int width = this.mc.resolution.scaledWidth;
		int height = this.mc.resolution.scaledHeight;

		// Health as a percentage of maximum: 15 of 20 gives 75. It is clamped at zero because
		// drawNumber cannot take negative values.
		float healthPercentage = (float) mc.thePlayer.getHealth() / mc.thePlayer.getMaxHealth();
		int health = (int) (healthPercentage * 100.0f);
		if(health < 0) {
			health = 0;
		}
		drawNumber(health, width / 2 - 116, height - 32);
	}
	
	/**
	 * x is the right edge; digits are laid out leftwards with a 1-unit gap. For 305 the parts are
	 * [5, 0, 3]. number must not be negative or it indexes the tables with negative digits. Zero
	 * produces no digits and draws nothing.
	 */
	private void drawNumber(int number, int x, int y) {
    	GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.mc.renderEngine.loadTexture("/assets/minecraft/textures/gui/hud/doom.png").bind();
        // split the number into digits, lowest first, and draw them right to left
		List<Integer> parts = new ArrayList<>();
		// prev adds up the lower places already taken, so the subtraction leaves only the current
		// place. For 305, mult 1 gives 5, mult 10 gives 305 % 100 - 5 = 0, and mult 100 gives 305
		// - 5 = 300, which is 3 after dividing. The loop stops at mult 1000.
		int prev = 0;
		for(int mult = 1; number / mult != 0; mult *= 10) {
			int lowerDigits = number % (mult * 10);
			int digit = lowerDigits - prev;
			prev += digit;
			parts.add(digit / mult);
		}
		for(int digit : parts) {
			int width = NUMBER_WIDTHS[digit];
			int u = NUMBER_US[digit];
			int v = 209;
			// x is moved left by the digit width before drawing, so x always marks the right edge
			// of the next digit.
			x -= width;
			this.drawTexturedModalRect(x, y, u, v, width, 15);
			x -= 1;
		}
	}
	
	private void drawArmsButtons() {
		int width = this.mc.resolution.scaledWidth;
		int height = this.mc.resolution.scaledHeight;
		
		// Numbers the buttons 1 to 9 across a 2x5 grid, and the tenth cell is skipped.
		int i = 1;
		// Button i is highlighted when i - 1 equals the selected slot reduced to 0 to 8.
		int activeSlot = this.mc.thePlayer.inventory.currentItem % 9;
		
		for(int y = 0; y < 2; y++) {
			for(int x = 0; x < 5; x++) {
				if(i >= 10) {
					continue;
				}
				// Buttons are 13 pixels wide on a 14-pixel pitch, which leaves a 1-pixel gap.
				int px = width / 2 - 90 + (14 * x);
				int py = height - 38 + (14 * y);
				this.drawArmsButton(px, py, i, (i - 1) == activeSlot);
				i += 1;
			}
		}
	}
	
	private void drawArmsButton(int x, int y, int number, boolean active) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.mc.renderEngine.loadTexture("/assets/minecraft/textures/gui/hud/doom.png").bind();
        // The inactive sprite sits at u 13. The active one is at u 0 and has a grey label.
        int u = 13;
        int v = 196;
        int color = 0xFFFFFFFF;
        if(active) {
        	u = 0;
        	color = 0xFFA0A0A0;
        }
        drawTexturedModalRect(x, y, u, v, 13, 13);
        drawString(fontrenderer, Integer.toString(number % 10), x + 4, y + 3, color);
	}
	
	private void drawArmor() {
		int width = this.mc.resolution.scaledWidth;
		int height = this.mc.resolution.scaledHeight;

        // Protection is taken out of 20 as a percentage, so 10 gives 50.
        float armorPercentage = (float) mc.thePlayer.getPlayerProtectionAmount()/ 20.0f;
		int armor = (int) (armorPercentage * 100.0f);
		drawNumber(armor, width / 2 + 48, height - 32);
	}
	
	private void drawHotbarIndicator() {
		int width = this.mc.resolution.scaledWidth;
		int height = this.mc.resolution.scaledHeight;
		// screen space position of the topmost indicator tick
		int x = width / 2 + 76;
		int y = height - 36;
		
		// Maps the hotbar offset to a marker row: 0 gives 3, 9 gives 0, 18 gives 1 and 27 gives 2.
		// Each row moves the marker down 9 pixels.
		int selectedHotbar = ((mc.thePlayer.inventory.hotbarOffset + 27) % 36 / 9);

		drawTexturedModalRect(x, y + (9 * selectedHotbar), 0, 129, 6, 6);
	}

	private void drawStacks() {
		int width = this.mc.resolution.scaledWidth;
		int height = this.mc.resolution.scaledHeight;
		
		int currentItem = this.mc.thePlayer.inventory.currentItem;
		int wrappedCurrentItem = this.mc.thePlayer.inventory.currentItem % 9;

		// Shows a window of four slots starting at currentItem - offset. For wrapped slots 0 to 4,
		// the selected item sits at the top. For slots 5 to 8, the offset grows from 0 to 3 so the
		// window ends at the row's last slot; for example, slot 8 shows slots 5 to 8.
		int offset = 0;
		if(wrappedCurrentItem >= 5) {
			offset = 3 - (8 - wrappedCurrentItem);
		}
		
		ItemStack stack;
		int row = 0;
		for(int i = currentItem - offset; i < currentItem - offset + 4; i++) {
			stack = this.mc.thePlayer.inventory.getItem(i);
			int x = width / 2 + 94;
			int y = height - 37 + (row * 9);
			drawItemStack(stack, x, y, i == currentItem);
			row++;
		}
	}
	
	private void drawItemStack(ItemStack stack, int x, int y, boolean selected) {
		if(stack == null) {
			return;
		}
		String name = stack.getDisplayName();
		// Names are cut to 10 characters and upper-cased to fit the list.
		if(name.length() >= 10) {
			name = name.substring(0, 10);
		}
		name = name.toUpperCase();
		if(selected) {
			// The selected row appears in its display colour with a shadow, and the other rows
			// appear in plain dark grey.
			drawString(fontrenderer, TextFormatting.get(stack.getDisplayColor()) + name, x, y, 0xFFFFFFFF);
		} else {
			drawStringNoShadow(fontrenderer, name, x, y, 0xFF404040);
		}
		int maxStackSize = stack.getMaxStackSize();
		int stackSize = stack.stackSize;
		// right-align one- and two-digit counts
		if(stackSize < 10) {
			drawString(fontrenderer, Integer.toString(stackSize), x + 70, y, 0xFFFFFFA0);
		} else {
			drawString(fontrenderer, Integer.toString(stackSize), x + 64, y, 0xFFFFFFA0);
		}
		// The maximum stack size is right-aligned the same way, at 88 or 82, after the current
		// count.
		if(maxStackSize < 10) {
			drawString(fontrenderer, Integer.toString(maxStackSize), x + 88, y, 0xFFFFFFA0);
		} else {
			drawString(fontrenderer, Integer.toString(maxStackSize), x + 82, y, 0xFFFFFFA0);
		}
	}
	
	/**
	 * Sprite cells are 32 pixels apart along row 224 of the sheet.
	 */
	private enum Face {
		NEUTRAL(0, 224),
		LOOK_RIGHT(32, 224),
		LOOK_LEFT(64, 224),
		GRIN(96, 224),
		PAIN(128, 224),
		BIG_PAIN(160, 224),
		GOD(192, 224),	// player is invulnerable
		DEAD(224, 224);	// player is dead
		
		public final int u;
		public final int v;

		Face(int u, int v) {
			this.u = u;
			this.v = v;
		}
	}
}
