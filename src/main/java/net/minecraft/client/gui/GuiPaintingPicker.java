/*
 * Lets the player choose a painting type from a vertical, scrollable strip that is centered on the
 * current choice. The constructor finds the tallest painting, which bounds the scale. init loads
 * the player's selected art and builds the artEntries layout. drawScreen polls the mouse wheel,
 * moves centerArt, rebuilds the layout and draws it. mouseClicked hit-tests the same entries,
 * sends the chosen art through the player controller and closes the screen. The entries must be
 * rebuilt whenever centerArt or the screen size changes, because they store absolute positions.
 */
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.enums.ArtType;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GuiPaintingPicker extends GuiScreen {
    
    private final Player player;
    private final List<ArtEntry> artEntries = new ArrayList<>();
    private ArtType centerArt = ArtType.Kebab;
    /**
     * This holds the largest sizeY over all ArtType values and is computed once, so the tallest
     * painting fits within 90% of the screen height.
     */
    private int tallestSize = 0;

    public GuiPaintingPicker(Player player) {
        this.player = player;
        for (ArtType art : ArtType.values) {
            if (art.sizeY > this.tallestSize) {
                this.tallestSize = art.sizeY;
            }
        }
    }
    
    @Override
    public void init() {
        super.init();
        this.centerArt = this.player.getSelectedArt();
        this.updateArtEntries();
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTick) {
        super.drawScreen(mouseX, mouseY, partialTick);
        // The wheel is polled once per frame. Scrolling down (a negative delta) moves to the next
        // art and scrolling up moves to the previous one.
        float dWheel = Mouse.getDWheel();
        if (dWheel < 0.0F) {
            this.centerArt = ArtType.getNext(this.centerArt);
            this.updateArtEntries();
        } else if (dWheel > 0.0F) {
            this.centerArt = ArtType.getPrevious(this.centerArt);
            this.updateArtEntries();
        }
        this.drawPaintings(this.width, this.height, mouseX, mouseY);
    }
    
    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        super.mouseClicked(mouseX, mouseY, mouseButton);
        int scale = this.getScale(this.width, this.height);
        if (mouseButton == 0) {
            // The center entry comes first in the list. Each other painting appears both above and
            // below it, so the first matching entry wins and the break stops after one pick.
            for (ArtEntry artEntry : this.artEntries) {
                if (mouseX >= artEntry.x && mouseX <= artEntry.x + artEntry.art.sizeX * scale && mouseY >= artEntry.y && mouseY <= artEntry.y + artEntry.art.sizeY * scale) {
                    this.mc.playerController.setPaintingType(artEntry.art);
                    this.mc.displayGuiScreen(null);
                    break;
                }
            }
        }
    }
    
    private void updateArtEntries() {
        int centerX = this.width / 2;
        int centerY = this.height / 2;
        int scale = this.getScale(this.width, this.height);
        int offsetX = 32 * scale;
        int artGap = 2;
        
        this.artEntries.clear();
        
        // Add the center painting:
        this.artEntries.add(new ArtEntry
                (this.centerArt, centerX - offsetX, centerY - (this.centerArt.sizeY * scale) / 2, 1.0F));
        
        // Add all the paintings after the center:
        ArtType currentArt = ArtType.getNext(this.centerArt);
        // The first painting below the center starts past the center's bottom half, plus the gap,
        // plus 28 pixels. That space holds the title and artist text drawn below the center. With
        // scale 2 and a center sizeY of 32, dy is 32 + 2 + 28 = 62.
        int dy = (this.centerArt.sizeY * scale) / 2 + artGap + 28;
        int pCenterY;
        float alpha;
        // Both loops rely on getNext and getPrevious cycling back to centerArt, so each one visits
        // every other art type once.
        while (currentArt != this.centerArt) {
            pCenterY = dy;
            // Alpha falls linearly to zero at half the screen height from the center. Height 240
            // with dy 62 gives 1 - 62/120 ≈ 0.48, which becomes about 0.36 after the 0.75 factor.
            alpha = 1.0F - (pCenterY / (this.height / 2.0F));
            this.artEntries.add(new ArtEntry
                    (currentArt, centerX - offsetX, centerY + dy, alpha * 0.75F));
            
            // Add vertical spacing between the two paintings:
            dy += currentArt.sizeY * scale + artGap;
            currentArt = ArtType.getNext(currentArt);
        }
        
        // Add all the paintings BEFORE the center:
        currentArt = ArtType.getPrevious(this.centerArt);
        // This offset is the top edge of the center painting. Each step subtracts a full painting
        // height plus the gap, giving the top edge of the painting above.
        dy = -((this.centerArt.sizeY * scale) / 2);
        while (currentArt != this.centerArt) {
            
            // Add vertical spacing between the two paintings:
            dy -= currentArt.sizeY * scale + artGap;
            
            // Here pCenterY is the bottom edge of the upper painting, and the fade uses its
            // distance above the center. For example, a sizeY of 16 at scale 2 after a center of
            // 32 gives dy -66, bottom edge -34 and alpha 1 - 34/120 ≈ 0.72.
            pCenterY = dy + currentArt.sizeY * scale;
            alpha = 1.0F - (-pCenterY / (this.height / 2.0F));
            
            this.artEntries.add(new ArtEntry
                    (currentArt, centerX - offsetX, centerY + dy, alpha * 0.75F));
            currentArt = ArtType.getPrevious(currentArt);
        }
    }
    
    private void drawPaintings(int width, int height, int mouseX, int mouseY) {
        int centerX = width / 2;
        int centerY = height / 2;
        int scale = this.getScale(width, height);
        int offsetX = 32 * scale;
        
        // Draw the title and artist text:
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        this.drawString(this.fontRenderer, this.centerArt.title, centerX - offsetX, centerY + (this.centerArt.sizeY / 2) * scale + 4, 0xFFFFFFFF);
        this.drawString(this.fontRenderer, this.centerArt.artist, centerX - offsetX, centerY + (this.centerArt.sizeY / 2) * scale + 16, 0x7F7F7F7F);

        // Draw all paintings:
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        for (ArtEntry entry : this.artEntries) {
            // Entries that have faded fully past the screen half are not drawn at all.
            if (entry.alpha > 0.0F) {
                // The color is reset for each entry because the outline and the texture draw
                // change the current color.
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

                // A hovered painting gets a white border one scale unit wide, drawn with texturing
                // off, and is then redrawn on top at full opacity.
                if (mouseX > entry.x && mouseX < entry.x + entry.art.sizeX * scale && mouseY > entry.y && mouseY < entry.y + entry.art.sizeY * scale) {
                    GL11.glDisable(GL11.GL_TEXTURE_2D);
                    this.drawRectWidthHeight(entry.x - scale, entry.y - scale, (entry.art.sizeX + 2) * scale, (entry.art.sizeY + 2) * scale, 0xFFFFFFFF);
                    GL11.glEnable(GL11.GL_TEXTURE_2D);
                    GL11.glEnable(GL11.GL_BLEND);
                    this.drawPainting(entry.art, entry.x, entry.y, entry.art.sizeX, entry.art.sizeY, 1.0F);
                } else {
                    this.drawPainting(entry.art, entry.x, entry.y, entry.art.sizeX, entry.art.sizeY, entry.alpha);
                }
            }
        }
        
        // Disable the things we enabled at the start and return.
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
    }
    
    private void drawPainting(ArtType art, int x, int y, int width, int height, float alpha) {
        int scale = this.getScale(this.width, this.height);
        // The width and height passed here are in art units and are multiplied by the scale to get
        // pixels.
        this.drawTexturedIconPainting(x, y, width * scale, height * scale, TextureRegistry.getTexture(art.texture), alpha);
    }
    
    public void drawTexturedIconPainting(int x, int y, int width, int height, IconCoordinate coordinate, float alpha) {
        coordinate.parentAtlas.bind();
        Tessellator tessellator = Tessellator.instance;
        GL11.glColor4f(1.0F, 1.0F, 1.0F, alpha);
        tessellator.startDrawingQuads();
        // The quad runs bottom-left, bottom-right, top-right, top-left. The V maximum maps to the
        // bottom edge, so the icon is drawn upright.
        tessellator.addVertexWithUV(x + 0, y + height, this.zLevel, coordinate.getIconUMin(), coordinate.getIconVMax());
        tessellator.addVertexWithUV(x + width, y + height, this.zLevel, coordinate.getIconUMax(), coordinate.getIconVMax());
        tessellator.addVertexWithUV(x + width, y + 0, this.zLevel, coordinate.getIconUMax(), coordinate.getIconVMin());
        tessellator.addVertexWithUV(x + 0, y + 0, this.zLevel, coordinate.getIconUMin(), coordinate.getIconVMin());
        tessellator.draw();
    }
    
    public int getScale(int width, int height) {
        // The scale is the smaller of what lets the tallest painting fill 90% of the height and
        // the window's GUI scale. For example, height 480 with tallestSize 64 gives 6, which is
        // capped to 3 if the GUI scale is 3.
        return Math.min((int) (height * 0.9F / this.tallestSize), this.mc.resolution.scale);
    }
    
    /**
     * Each entry is an immutable record of one painting's screen position and fade, made by
     * updateArtEntries and read by drawing and clicking.
     */
    private static final class ArtEntry {
        
        public final ArtType art;
        public final int x;
        public final int y;
        public final float alpha;
        
        public ArtEntry(ArtType art, int x, int y, float alpha) {
            this.art = art;
            this.x = x;
            this.y = y;
            this.alpha = alpha;
        }
    }
}
