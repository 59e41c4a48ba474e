/*
 * Shows one line of centred, fading text above the hotbar. By default this is the held item's name
 * in its display colour, or any text passed to setString. Each updateAndRender call compares the
 * held item id and the selected slot with the last ones seen. When either changes, it refreshes
 * the text and resets a countdown. render then draws the text at full opacity and fades it over
 * the last half second, lowering the countdown by the frame delta while the game is not paused.
 * The tooltip setting only controls item tracking, so text set directly still renders.
 */
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.option.Option;
import net.minecraft.client.util.helper.Colors;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.util.helper.Time;

import org.lwjgl.opengl.GL11;

public class GuiHeldItemTooltip extends Gui {

	private Minecraft mc;
	
    /**
     * Starts at 0, so the first call with an empty hand (id -1) still counts as a change.
     */
    private int lastItemID;
    private int lastSelectedItem;

    private String string;
    private int color;

    /**
     * Seconds left on screen. It is reset to displayTime (2.5) for each new text, and the text is
     * hidden once the value drops below 0.
     */
    private double time = 0;
    private final double displayTime = 2.5;
    private final double fadeTime = 0.5;

    public GuiHeldItemTooltip(Minecraft mc) {
        this.mc = mc;
    }

    public void updateAndRender(Minecraft mc, int width, int height, int screenPadding) {
        if (mc.gameSettings.heldItemTooltips.value) {
            ItemStack item = mc.thePlayer.getCurrentEquippedItem();
            int id = getItemID(item);
            int selectedItem = mc.thePlayer.inventory.currentItem;
            // Switching slots restarts the timer even when both slots hold the same item.
            if (id != lastItemID || selectedItem != lastSelectedItem) {
                updateString(item);
                time = displayTime;

                lastItemID = id;
                lastSelectedItem = selectedItem;
            }
        }

        render(mc, width, height, screenPadding);
    }
    
    public void updateAndRender(Minecraft mc, int x, int y) {
        if (mc.gameSettings.heldItemTooltips.value) {
            ItemStack item = mc.thePlayer.getCurrentEquippedItem();
            int id = getItemID(item);
            int selectedItem = mc.thePlayer.inventory.currentItem;
            if (id != lastItemID || selectedItem != lastSelectedItem) {
                updateString(item);
                time = displayTime;

                lastItemID = id;
                lastSelectedItem = selectedItem;
            }
        }

        render(mc, x, y);
    }

    private void updateString(ItemStack item) {
        if (item == null) {
            string = null;
            return;
        }
        string = item.getDisplayName();
        
        // The item's display colour index selects an entry in the chat colour table, and that
        // entry supplies the ARGB value.
        color = Colors.allChatColors[item.getDisplayColor()].getARGB();
    }

    public void setOptionNameAndValueString(Option<?> option) {
        // Produces text such as "Name: value" from the option's display name and its current
        // setting string.
        setString(option.getDisplayStringName() + ": " + mc.gameSettings.getDisplayString(option));
    }

    public void setString(String string) {
        setString(string, 0xFFFFFF);
    }

    public void setString(String string, int color) {
        this.string = string;
        this.color = color;
        this.time = displayTime;
    }

    public void render(Minecraft mc, int width, int height, int screenPadding) {
        // Anchors the text horizontally centred, 50 pixels plus the padding above the bottom edge.
        render(mc, width / 2, height - 50 - screenPadding);
    }
    
    public void render(Minecraft mc, int x, int y) {
        if (string == null) {
            return;
        }

        if (time < 0) {
            return;
        }

        double alpha;
        if (time < fadeTime) {
            // Linear fade: a time of 0.2 against a fadeTime of 0.5 gives alpha 0.4, which becomes
            // a = 102.
            alpha = time / fadeTime;
        } else {
            alpha = 1;
        }

        if (!mc.isGamePaused) {
            // The countdown drops after alpha is computed, so this frame uses the time from before
            // the decrement.
            time -= Time.delta;
        }

        int a = (int) (alpha * 255);
        // Skips the draw once alpha truncates to zero.
        if (a < 1) {
            return;
        }

        // Keeps the colour's RGB and replaces its alpha byte with the fade value.
        int rgb = (color & 0x00FFFFFF) | (a << 24);

        if (a < 255) {
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glDisable(GL11.GL_ALPHA_TEST);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        }

        mc.fontRenderer.drawStringWithShadow(string, x - mc.fontRenderer.getStringWidth(string) / 2, y, rgb);

        // Runs whether or not blending was turned on above, leaving blend off and alpha test on.
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
    }

    private int getItemID(ItemStack stack) {
        if (stack == null) {
            // Returns -1 for an empty hand.
            return -1;
        }
        return stack.getItem().id;
    }
}
