/*
 * Shows a modal popup over a parent screen: the parent is drawn first, then a dimmed backdrop, a
 * textured box and a vertical stack of components. Key, click, release and tick events are
 * forwarded to every component after the popup's own close checks. Closing stores a status code,
 * collects the outputs of keyed interactive components into a map, hands both to each close
 * listener, and then makes the parent the current screen again.
 */
package net.minecraft.client.gui.popup;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.util.collection.Pair;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public final class GuiPopup extends GuiScreen {
    /**
     * Drawn underneath every frame, resized in init to match, and reinstated as the current screen
     * by close.
     */
    private final GuiScreen parent;
    private final int popupWidth;
    private final int popupHeight;
    /**
     * Each of these three codes is the status reported when the popup closes that way; null turns
     * that way of closing off.
     */
    private final Integer statusCodeOnEsc;
    private final Integer statusCodeOnEnter;
    private final Integer statusCodeOnClickOut;
    private final List<PopupComponent> components;
    /**
     * Names the result entry for each component; only entries whose component is an
     * InteractivePopupComponent reach the result map.
     */
    private final Map<PopupComponent, String> componentKeyMap;
    private final List<PopupCloseListener> onCloseListeners;
    private final Pair<Integer, Integer> backgroundColor;

    /**
     * Stays -1 unless close runs, so listeners see -1 for any other route to onClosed.
     */
    private int statusCode = -1;

    /**
     * Components start 8 px in from the popup's left and top edges, and consecutive components are
     * 4 px apart.
     */
    static final int HORIZONTAL_MARGIN = 8;
    static final int VERTICAL_MARGIN = 8;
    static final int COMPONENT_GAP = 4;

    GuiPopup(GuiScreen parent, int width, int height, Integer statusCodeOnEsc, Integer statusCodeOnEnter,
             Integer statusCodeOnClickOut, List<PopupComponent> components,
             Map<PopupComponent, String> componentKeyMap, List<PopupCloseListener> onCloseListeners,
             Pair<Integer, Integer> backgroundColor) {
        this.parent = parent;
        this.popupWidth = width;
        this.popupHeight = height;

        this.statusCodeOnEsc = statusCodeOnEsc;
        this.statusCodeOnEnter = statusCodeOnEnter;
        this.statusCodeOnClickOut = statusCodeOnClickOut;
        this.components = components;
        this.componentKeyMap = componentKeyMap;
        this.onCloseListeners = onCloseListeners;
        this.backgroundColor = backgroundColor;
    }

    /**
     * The status must be stored before onClosed so listeners receive it; the parent is then set as
     * the current screen directly.
     */
    void close(int statusCode) {
        this.statusCode = statusCode;
        this.onClosed();
        mc.currentScreen = parent;
    }

    @Override
    public void tick() {
        super.tick();
        for (PopupComponent component : components) {
            component.tick();
        }
    }

    @Override
    public void onClosed() {
        super.onClosed();
        // Built fresh on each close, so it holds each component's output as it was at closing
        // time.
        Map<String, Object> results = new HashMap<>();
        for (Map.Entry<PopupComponent, String> entry : componentKeyMap.entrySet()) {
            if (entry.getKey() instanceof InteractivePopupComponent) {
                Object value = ((InteractivePopupComponent) entry.getKey()).getOutput();
                results.put(entry.getValue(), value);
            }
        }


        for (PopupCloseListener listener : onCloseListeners) {
            listener.onClosed(statusCode, results);
        }
    }

    @Override
    public void init() {
        // reset with new size so components have proper positional information
        if (parent.width != width || parent.height != height) {
            parent.width = width;
            parent.height = height;
            // Cleared first so that re-running the parent's init starts from an empty control list
            // at the new size.
            parent.controlList.clear();
            parent.init();
        }
        super.init();
    }

    @Override
    public void keyTyped(char c, int key, int mouseX, int mouseY) {
        // Escape and Return are checked independently, and a key that closes the popup is still
        // passed to the components below.
        if (key == Keyboard.KEY_ESCAPE && statusCodeOnEsc != null) {
            close(statusCodeOnEsc);
        }

        if (key == Keyboard.KEY_RETURN && statusCodeOnEnter != null) {
            close(statusCodeOnEnter);
        }

        for (PopupComponent component : components) {
            component.onKeyDown(key, c);
        }
    }

    @Override
    public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
        if (statusCodeOnClickOut != null) {
            // The popup is centred: on a 320 px wide screen a 200 px popup gives popupX = 160 -
            // 100 = 60, so a click counts as outside when x < 60 or x > 260; the edge pixels
            // themselves count as inside.
            int popupX = width / 2 - popupWidth / 2;
            int popupY = height / 2 - popupHeight / 2;
            if (mouseX < popupX || mouseX > popupX + popupWidth || mouseY < popupY || mouseY > popupY + popupHeight) {
                close(statusCodeOnClickOut);
            }
        }
        // This runs even when the click has just closed the popup, so components still see the
        // click.
        super.mouseClicked(mouseX, mouseY, mouseButton);
        for (PopupComponent component : components) {
            component.onClick(mouseX, mouseY, mouseButton);
        }
    }

    @Override
    public void mouseMovedOrButtonReleased(int mouseX, int mouseY, int mouseButton) {
        super.mouseMovedOrButtonReleased(mouseX, mouseY, mouseButton);
        for (PopupComponent component : components) {
            component.mouseMovedOrUp(mouseX, mouseY, mouseButton);
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTick) {
        int popupX = width / 2 - popupWidth / 2;
        int popupY = height / 2 - popupHeight / 2;

        // Passing -1, -1 as the mouse position keeps the parent from showing hover effects under
        // the popup.
        parent.drawScreen(-1, -1, partialTick);
        drawPopupBackground();

        // Components are stacked downwards: with heights 20 and 30, the first renders at popupY +
        // 8 and the second at popupY + 8 + 20 + 4 = popupY + 32.
        int accY = popupY + VERTICAL_MARGIN;
        for (PopupComponent component : components) {
            component.render(popupX + HORIZONTAL_MARGIN, accY, mouseX, mouseY);
            accY += component.getHeight() + COMPONENT_GAP;
        }
        super.drawScreen(mouseX, mouseY, partialTick);
    }

    private void drawPopupBackground() {
        int popupX = width / 2 - popupWidth / 2;
        int popupY = height / 2 - popupHeight / 2;

        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_FOG);
        Tessellator tessellator = Tessellator.instance;

        GL11.glColor4f(1, 1, 1, 1);

        // Without a configured pair, the game setting's colour is used for both ends of the
        // gradient, giving a flat full-screen tint.
        if (backgroundColor == null) {
            final int color = mc.gameSettings.guiBackgroundColor.value.getARGB();
            drawGradientRect(0, 0, width, height, color, color);
        } else {
            drawGradientRect(0, 0, width, height, backgroundColor.getLeft(), backgroundColor.getRight());
        }

        // 1px outline around the popup
        drawRectWidthHeight(popupX - 1, popupY - 1, popupWidth + 2, popupHeight + 2, -6250336);

        GL11.glEnable(GL11.GL_TEXTURE_2D);
        // Texture coordinates are pixel sizes divided by 32, so the background texture repeats
        // every 32 px across the box instead of stretching.
        float textureScale = 32F;
        tessellator.startDrawingQuads();
        mc.renderEngine.loadTexture("/assets/minecraft/textures/gui/background.png").bind();
        // A fixed opaque tint is applied to the tiled texture.
        tessellator.setColorOpaque_I(0x404040);
        tessellator.addVertexWithUV(popupX, popupY + popupHeight, 0.0D, 0.0D, popupHeight / textureScale);
        tessellator.addVertexWithUV(popupX + popupWidth, popupY + popupHeight, 0.0D, popupWidth / textureScale, popupHeight / textureScale);
        tessellator.addVertexWithUV(popupX + popupWidth, popupY, 0.0D, popupWidth / textureScale, 0.0D);
        tessellator.addVertexWithUV(popupX, popupY, 0.0D, 0.0D, 0.0D);
        tessellator.draw();
    }
}
