/*
 * Shows a scrollable column of 20 px buttons, one per label, inside a bordered box; the selected
 * button is disabled, and its index is the component's output. Each render records the box
 * position, applies mouse-wheel input and any scrollbar drag, then draws the buttons under a
 * scissor clip, offset by the current scroll. Clicks either start a scrollbar drag or select a
 * button, which can close the parent popup with status 1. A left-button release ends the drag.
 */
package net.minecraft.client.gui.popup;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTooltip;
import net.minecraft.client.render.Scissor;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.sound.SoundCategory;
import net.minecraft.core.util.helper.MathHelper;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class ListComponent extends InteractivePopupComponent<Integer> {

    private final Minecraft minecraft;
    /**
     * Index into buttons, which is also each button's id; returned by getOutput.
     */
    private int selectedItem = 0;
    /**
     * Fraction of the maximum scroll offset, kept within 0 to 1, and forced to 0 whenever the
     * content fits.
     */
    private float scrollAmount = 0;
    private final GuiButton[] buttons;
    private final int height;
    /**
     * The last render position, kept because onClick receives only mouse coordinates and must
     * hit-test against where the list was drawn.
     */
    private int lastX = 0;
    private int lastY = 0;
    private final boolean closeOnItemSelected;
    private final GuiTooltip tooltip;
    private final String[] buttonTooltips;

    public ListComponent(int width, int height, String[] buttonLabels, String[] buttonTooltips, int selectedItem, boolean closeOnItemSelected) {
        super(width);
        this.minecraft = Minecraft.getMinecraft(this);
        this.height = height;
        this.closeOnItemSelected = closeOnItemSelected;
        this.tooltip = new GuiTooltip(minecraft);
        this.selectedItem = selectedItem;
        this.buttonTooltips = buttonTooltips;

        this.buttons = new GuiButton[buttonLabels.length];
        for (int i = 0; i < buttons.length; i++) {
            // Two pixels are taken by the 1 px border on each side and six by the scrollbar;
            // render recalculates this width every frame.
            this.buttons[i] = new GuiButton(i, 0, 0, width - 2 - 6, 20, buttonLabels[i]);
            if (i == selectedItem) {
                this.buttons[i].enabled = false;
            }
        }

        // init scroll
        float ratio = (float) (getScrollableHeight() + this.height) / this.getScrollableHeight();
        // Initial scroll for a selection. With 10 items (200 px of content), height 82 and
        // selectedItem 6: ratio = 282 / 200 = 1.41, 6 / 6 × 1.41 = 1.41, minus 82 / 200 = 0.41
        // gives 1.0, so the list starts fully scrolled. Four items divide by 1, not 0.
        float excessScrollFromLastItem = ((float) selectedItem / (buttons.length == 4 ? 1 : buttons.length - 4)) * ratio;

        excessScrollFromLastItem -= (float) this.height / this.getScrollableHeight();
        scroll(excessScrollFromLastItem);
    }

    /**
     * Scrolling is possible only when the buttons are taller than the interior, which is height
     * minus the two 1 px borders.
     */
    private boolean canScroll() {
        return this.getScrollableHeight() > height - 2;
    }

    @Override
    public Integer getOutput() {
        return this.selectedItem;
    }

    @Override
    public int getHeight() {
        return height;
    }

    private void scroll(float amount) {
        if (!canScroll()) {
            this.scrollAmount = 0;
        } else {
            this.scrollAmount = MathHelper.clamp(this.scrollAmount + amount, 0, 1);
        }
    }

    @Override
    public void render(int x, int y, int mouseX, int mouseY) {
        this.lastX = x;
        this.lastY = y;

        if (this.canScroll() && mouseInRegion(x, y, mouseX, mouseY)) {
            // LWJGL returns the wheel movement since the previous call, and it is read only while
            // the pointer is over a scrollable list.
            float wheel = Mouse.getDWheel();
            if (wheel != 0) {
                // Dividing by a negative number makes wheel movement downwards increase
                // scrollAmount; scroll then clamps the sum to 0 to 1.
                this.scroll(wheel / -12f);
            }
        }

        GL11.glDisable(GL11.GL_TEXTURE_2D);
        drawBackground(x, y);
        // Drawn before the buttons because drawScrollbar also applies an active drag to
        // scrollAmount, so buttons are placed with this frame's scroll.
        drawScrollbar(x, y, mouseX, mouseY);

        // Clips the buttons to the interior, so buttons scrolled partly out of view are cut at the
        // border.
        Scissor.enable(x + 1, y + 1, getWidth() - 2, getHeight() - 2);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        for (int i = 0; i < this.buttons.length; i++) {
            if (this.canScroll()) {
                // Narrowed to leave room for the scrollbar only when it is shown.
                this.buttons[i].width = getWidth() - 2 - 6;
            } else {
                this.buttons[i].width = getWidth() - 2;
            }

            GuiButton button = this.buttons[i];
            button.xPosition = x + 1;
            // Each button is placed 20 px below the previous one and shifted up by the scroll
            // offset.
            button.yPosition = y + 1 + (i * 20) - this.getScrollPixels();
            if (mouseInRegion(x, y, mouseX, mouseY)) {
                button.drawButton(minecraft, mouseX, mouseY);
            } else {
                // Outside the box the pointer is passed as -1, -1, so buttons scrolled out of view
                // never show hover.
                button.drawButton(minecraft, -1, -1);
            }
        }
        Scissor.disable();


        // Only the first hovered button's tooltip is shown; buttonTooltips is indexed like the
        // labels.
        if (this.buttonTooltips != null && mouseInRegion(x, y, mouseX, mouseY)) {
            for (int i = 0; i < this.buttons.length; i++) {
                GuiButton button = this.buttons[i];
                if (button.isHovered(mouseX, mouseY)) {
                    this.tooltip.render(this.buttonTooltips[i], mouseX, mouseY, 0, 0);
                    break;
                }
            }
        }
    }

    private boolean mouseInRegion(int x, int y, int mouseX, int mouseY) {
        // Left and top edges are inside and right and bottom edges outside; the height is the full
        // box height, border included.
        return mouseX >= x && mouseX < x + getWidth() && mouseY >= y && mouseY < y + height;
    }

    private int getScrollPixels() {
        // Converts the fraction to pixels: with 200 px of content and an 80 px interior, the
        // maximum offset is 120, so scrollAmount 0.5 gives 60.
        return (int) (scrollAmount * (getScrollableHeight() - (height - 2)));
    }

    private int getScrollableHeight() {
        return 20 * buttons.length;
    }

    @Override
    public void onClick(int x, int y, int button) {
        super.onClick(x, y, button);
        int scrollableHeight = getScrollableHeight();
        int displayRegionHeight = height - 2;

        boolean canScroll = scrollableHeight > displayRegionHeight;
        // The hit test uses the thumb rectangle from the last drawScrollbar call; a hit records
        // the start point and scroll value that the drag is measured from.
        if (canScroll && button == 0 && x >= this.scrollbarX && x < this.scrollbarX + this.scrollbarWidth && y >= this.scrollbarY && y < this.scrollbarY + this.scrollbarHeight) {
            this.isScrolling = true;
            this.previousScrollAmount = scrollAmount;
            this.clickY = y;
        } else {
            // Without this check, buttons scrolled out of the visible box could still be selected,
            // because their positions lie outside the clip.
            if (mouseInRegion(this.lastX, this.lastY, x, y)) {
                for (GuiButton b : this.buttons) {
                    if (b.mouseClicked(minecraft, x, y)) {
                        // All buttons are re-enabled so that only the newly chosen one stays
                        // disabled as the selection.
                        for (GuiButton b1 : this.buttons) {
                            b1.enabled = true;
                        }
                        b.enabled = false;
                        this.selectedItem = b.id;
                        if (closeOnItemSelected) {
                            // Status 1 reaches the popup's close listeners, and the result map
                            // read during close already holds the new selectedItem.
                            this.getParent().close(1);
                            this.minecraft.sndManager.playSound("random.click", SoundCategory.GUI_SOUNDS, 1.0F, 1.0F);
                        }
                        break;
                    }
                }

            }
        }
    }

    @Override
    public void mouseMovedOrUp(int x, int y, int button) {
        super.mouseMovedOrUp(x, y, button);

        if (button == 0) {
            // Releasing the left button ends a drag and clears its starting point.
            this.isScrolling = false;
            this.previousScrollAmount = 0;
            this.clickY = 0;
        }
    }

    private void drawBackground(int x, int y) {
        Tessellator tessellator = Tessellator.instance;

        // A grey quad covers the whole box, and a black quad inset by 1 px is drawn over it,
        // leaving a 1 px grey border.
        tessellator.startDrawingQuads();
        tessellator.setColorOpaque_I(0xa0a0a0);

        tessellator.addVertex(x, y + height, 0);
        tessellator.addVertex(x + getWidth(), y + height, 0);
        tessellator.addVertex(x + getWidth(), y, 0);
        tessellator.addVertex(x, y, 0);
        tessellator.draw();

        tessellator.startDrawingQuads();
        tessellator.setColorOpaque_I(0x000000);

        tessellator.addVertex(x + 1, y + height - 1, 0);
        tessellator.addVertex(x + getWidth() - 1, y + height - 1, 0);
        tessellator.addVertex(x + getWidth() - 1, y + 1, 0);
        tessellator.addVertex(x + 1, y + 1, 0);
        tessellator.draw();

    }

    /**
     * Written by drawScrollbar each frame and read by onClick, so they describe the thumb as it
     * was last drawn; before any render they are zero.
     */
    private int scrollbarX;
    private int scrollbarY;
    private int scrollbarWidth;
    private int scrollbarHeight;
    private boolean isScrolling = false;
    private int clickY;
    private float previousScrollAmount = 0;

    private void drawScrollbar(int x, int y, int mouseX, int mouseY) {
        int scrollableHeight = getScrollableHeight();
        int displayRegionHeight = height - 2;

        boolean canScroll = scrollableHeight > displayRegionHeight;
        if (!canScroll) return;

        float scrollbarScale = (float) displayRegionHeight / scrollableHeight;
        this.scrollbarWidth = 6;
        // The thumb's height is in proportion to the visible share: an 80 px interior over 200 px
        // of content gives scale 0.4 and a 32 px thumb, which can move 48 px, so scrollAmount 0.5
        // puts its top 24 px below y + 1.
        this.scrollbarHeight = (int) (scrollbarScale * displayRegionHeight);

        // scrollbar offsets are relative to the top of the scrolling region (y + 1)
        int minScrollbarY = 0;
        int maxScrollbarY = displayRegionHeight - this.scrollbarHeight;
        int scrollbarDelta = maxScrollbarY - minScrollbarY;
        this.scrollbarY = y + 1 + (int) (this.scrollAmount * scrollbarDelta);
        this.scrollbarX = x + getWidth() - 1 - 6;

        Tessellator tessellator = Tessellator.instance;
        tessellator.startDrawingQuads();
        // A darker rectangle 6 px wide with a lighter one 5 px wide and 1 px shorter on top leaves
        // a dark edge on the right and bottom.
        tessellator.setColorRGBA_I(0x808080, 0xff);
        tessellator.drawRectangle(this.scrollbarX, this.scrollbarY, 6, this.scrollbarHeight);
        tessellator.setColorRGBA_I(0xc0c0c0, 0xff);
        tessellator.drawRectangle(this.scrollbarX, this.scrollbarY, 5, this.scrollbarHeight - 1);
        tessellator.draw();

        if (isScrolling) {
            int delta = mouseY - this.clickY;


            // Drag distance is converted to scroll: with the numbers above, moving the pointer 24
            // px gives 24 / 32 = 0.75 of a screen, that is 60 px, and 60 / 120 = 0.5 added to the
            // value saved when the drag started.
            float scrolledScreens = (float) delta / this.scrollbarHeight;
            float scrolledPixels = displayRegionHeight * scrolledScreens;
            float scrolledAmount = scrolledPixels / (scrollableHeight - displayRegionHeight);

            this.scrollAmount = MathHelper.clamp(this.previousScrollAmount + scrolledAmount, 0, 1);
        }
    }
}
