/*
 * Shows stacked notification toasts in the top-right corner of the screen and removes each one
 * when its reported progress leaves 0 to 1. At most five toasts are active at once; extra toasts
 * wait in a first-in, first-out queue and are promoted during render as slots free up. Each frame,
 * render draws an optional unlicensed notice, fills free slots, ends expired toasts, and then
 * draws the active ones. Each toast slides in and out vertically, and the toasts below move up to
 * close the gap. Toasts are matched for duplicate checks and removal through isEquivalentToast
 * rather than identity.
 */
package net.minecraft.client.gui.toasts;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.render.Lighting;
import net.minecraft.client.render.Scissor;
import net.minecraft.client.render.item.model.ItemModelDispatcher;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.core.Global;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.lang.I18n;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class GuiHudToasts extends Gui {
    static class ToastEntry
    {
        /**
         * Orders entries by ascending start time, so older toasts are drawn higher in the stack.
         */
        public static final Comparator<ToastEntry> TOAST_SORTER = (o1, o2) -> (int)(o1.startTime - o2.startTime);

        public final long startTime;
        public final IToastable toast;

        public ToastEntry(IToastable toast, long startTime)
        {
            this.toast = toast;
            this.startTime = startTime;
        }
    }

    private static final int TOAST_WIDTH = 160;
    private static final int TOAST_HEIGHT = 32;
    /**
     * Limit on entries in activeEntries; addToast and the promotion loop in render both stop at
     * it.
     */
    private static final int MAX_SHOWN_ENTRIES = 5;

    private final List<IToastable> overflowEntries = new ArrayList<>();
    private final List<ToastEntry> activeEntries = new ArrayList<>();

    private final Minecraft mc;

    public GuiHudToasts(Minecraft minecraft)
    {
        this.mc = minecraft;
    }

    public boolean isDisplayingToast(IToastable toast)
    {
        // Checks only toasts on screen, not those still waiting in the overflow queue.
        for (ToastEntry entry : this.activeEntries)
        {
            if (entry.toast.isEquivalentToast(toast))
                return true;
        }

        return false;
    }

    public void addToast(IToastable toast)
    {
        // A full stack queues the toast without calling onToastStart; that call happens when
        // render promotes it.
        if (this.activeEntries.size() >= MAX_SHOWN_ENTRIES)
        {
            this.overflowEntries.add(toast);
            return;
        }

        this.activeEntries.add(new ToastEntry(toast, System.currentTimeMillis()));
        toast.onToastStart();
        this.sortList();
    }

    public void endToast(IToastable toast)
    {
        for (int i = 0; i < this.activeEntries.size(); i++)
        {
            ToastEntry entry = this.activeEntries.get(i);

            // Removes only the first equivalent entry, and calls its own onToastEnd, which may be
            // a different object than the argument.
            if (entry.toast.isEquivalentToast(toast))
            {
                this.activeEntries.remove(i);
                entry.toast.onToastEnd();
                this.sortList();
                return;
            }
        }
    }

    /**
     * Sort the list of current toasts to display by start time
     */
    protected void sortList()
    {
        this.activeEntries.sort(ToastEntry.TOAST_SORTER);
    }

    private void updateScale()
    {
        // Sets a projection in scaled GUI units with the origin at top-left and y pointing down,
        // with the depth range 1000 to 3000 and the view pushed to z -2000 so flat GUI drawing
        // falls inside it.
        GL11.glViewport(0, 0, mc.resolution.width, mc.resolution.height);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glOrtho(0.0D, mc.resolution.scaledWidth, mc.resolution.scaledHeight, 0.0D, 1000.0D, 3000.0D);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
    }

    public void render(float partialTick)
    {
        if (Minecraft.hasPaidCheckTime > 0L) {
            GL11.glDisable(GL11.GL_DEPTH_TEST);
            GL11.glDepthMask(false);
            Lighting.disable();
            String s = I18n.getInstance().translateKeyAndFormat("gui.achievement.label.unlicensed.1",
                    Global.VERSION);
            String s1 = I18n.getInstance().translateKey("gui.achievement.label.unlicensed.2");
            String s2 = I18n.getInstance().translateKey("gui.achievement.label.unlicensed.3");
            this.mc.fontRenderer.drawStringWithShadow(s, 2, 2, 0xFFFFFF);
            this.mc.fontRenderer.drawStringWithShadow(s1, 2, 11, 0xFFFFFF);
            this.mc.fontRenderer.drawStringWithShadow(s2, 2, 20, 0xFFFFFF);
            GL11.glDepthMask(true);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
        }

        if (!this.overflowEntries.isEmpty()) {
            while (this.activeEntries.size() < MAX_SHOWN_ENTRIES && !this.overflowEntries.isEmpty())
            {
                IToastable toast = this.overflowEntries.get(0);
                this.overflowEntries.remove(0);
                // The extra millisecond orders promoted toasts after any entry added in the same
                // millisecond.
                this.activeEntries.add(new ToastEntry(toast, System.currentTimeMillis() + 1L));
                toast.onToastStart();
                this.sortList();
            }
        }

        // Iterates a copy because endToast removes from activeEntries during the loop.
        List<ToastEntry> entriesCopy = new ArrayList<>(this.activeEntries);

        for (ToastEntry entry : entriesCopy)
        {
            long duration = System.currentTimeMillis() - entry.startTime;
            double animProgress = entry.toast.getAnimationProgress(duration);

            // Expiry runs even with no player, so toasts can end while nothing is drawn.
            if (animProgress < 0 || animProgress > 1)
                this.endToast(entry.toast);
        }

        if (!this.activeEntries.isEmpty() && mc.thePlayer != null)
        {
            this.updateScale();

            GL11.glDisable(GL11.GL_DEPTH_TEST);
            GL11.glDepthMask(false);

            int yOff = 0;

            for (ToastEntry entry : this.activeEntries)
            {
                long duration = System.currentTimeMillis() - entry.startTime;
                double animProgress = entry.toast.getAnimationProgress(duration);

                // Turns progress into a triangle that peaks at 1 halfway through. The next steps
                // invert it, clamp it, and raise it to the fourth power, so the offset is nonzero
                // only in the first and last eighth. For example, progress 0 gives an offset of 1,
                // so the toast sits a full height above its slot; 0.0625 gives 0.5, whose fourth
                // power 0.0625 times 32 makes a top of -2; 0.125 or more gives 0, so the toast
                // sits fully in place.
                animProgress = animProgress * 2.0;

                if (animProgress > 1)
                    animProgress = 2.0 - animProgress;

                animProgress = animProgress * 4.0;
                animProgress = 1.0 - animProgress;

                if (animProgress < 0)
                    animProgress = 0.0;

                animProgress = animProgress * animProgress;
                animProgress = animProgress * animProgress;

                int toastLeft = mc.resolution.scaledWidth - TOAST_WIDTH;
                int toastTop = (int)(-animProgress * TOAST_HEIGHT);

                // A toast that is partly slid out is clipped to its slot, so it does not draw over
                // the toast above.
                if (toastTop < 0) {
                    Scissor.enable(toastLeft, yOff, TOAST_WIDTH, TOAST_HEIGHT);
                }

                this.renderToast(entry.toast, duration, toastLeft, toastTop + yOff);

                Scissor.disable();
                // The next slot starts right under the visible part of this toast, so the stack
                // closes up as a toast leaves.
                yOff += TOAST_HEIGHT + toastTop;
            }

            GL11.glDisable(GL12.GL_RESCALE_NORMAL);
            Lighting.disable();
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_DEPTH_TEST);
        }
    }

    protected void renderToast(IToastable toast, long duration, int x, int y)
    {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_LIGHTING);

        // Render the main toast background
        this.drawGuiIcon(x, y, TOAST_WIDTH, TOAST_HEIGHT, TextureRegistry.getTexture(toast.getTexture(duration)));

        if (toast.messageOnly(duration))
        {
            // Message-only toasts wrap the message into a 120-wide block; the other kind draws a
            // title line and a message line.
            this.mc.fontRenderer.drawStringIntoConstrainedBlock(toast.getMessage(duration), x + 30, y + 7, 120, toast.descriptionColor(duration));
        }
        else
        {
            this.mc.fontRenderer.drawString(toast.getTitle(duration), x + 30, y + 7, toast.nameColor(duration));
            this.mc.fontRenderer.drawString(toast.getMessage(duration), x + 30, y + 18, toast.descriptionColor(duration));
        }

        GL11.glDepthMask(true);
        // Inventory lighting and the depth test are switched on only for the 3D item icon and
        // turned off again afterwards.
        Lighting.enableInventoryLight();
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glEnable(GL11.GL_DEPTH_TEST);

        // Render the icon
        ItemStack icon = toast.getIcon(duration);
        ItemModelDispatcher.getInstance().getDispatch(icon).renderItemIntoGui(Tessellator.instance, this.mc.fontRenderer, this.mc.renderEngine, icon, x + 8, y + 8, 1.0F);

        GL11.glDisable(GL11.GL_DEPTH_TEST);
    }
}
