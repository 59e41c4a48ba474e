/*
 * Draws a profiler overlay. Each call to render stores the current time of the selected profiler
 * and of Debug.baseProfiler into 512-entry ring buffers. It then draws those buffers as bar graphs
 * along the bottom of the window, together with the selected profiler's name, its children and an
 * average. keyPressed lets the arrow keys walk the profiler tree: selectedProfiler is the node
 * shown and selection indexes its allProfilers list. Moving to another node through set clears
 * only the selected-profiler history. All state is static, so render and keyPressed share one
 * view.
 */
package net.minecraft.client.util.debug;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.client.render.window.GameWindowLWJGL2;
import net.minecraft.core.util.helper.MathHelper;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

public class DebugRender {

    /**
     * The node whose children are listed and graphed; while it is Debug.baseProfiler, render draws
     * a single graph.
     */
    private static Debug.Profiler selectedProfiler = Debug.baseProfiler;
    /**
     * Ring buffer of samples for the selected profiler, written at pos. Its length must stay a
     * power of two because drawFrameTimes computes bar age with a bit mask of length - 1.
     */
    private static final long[] frametimes = new long[512];
    /**
     * Samples of Debug.baseProfiler in the same slots; set never clears this buffer, so the base
     * history survives navigation.
     */
    private static final long[] baseframetimes = new long[512];
    /**
     * Next slot to write in both buffers; once render has advanced it, it points at the oldest
     * sample.
     */
    private static int pos = 0;
    /**
     * Time units per pixel of bar height. Times are in nanoseconds, since drawFrameTimes turns
     * 1000/fps milliseconds into them by multiplying by a million. With 200,000, a 10 ms frame is
     * a 50 px bar.
     */
    private static int scale = 200_000;
    /**
     * Index of the highlighted child in selectedProfiler.allProfilers; UP on an empty list sets it
     * to -1.
     */
    private static int selection = 0;

    public static void onDebugMenuOpened() {}

    /**
     * Returns true for any of the four arrow keys, even when nothing changed, and false for every
     * other key so the caller can handle it.
     */
    public static boolean keyPressed(int key) {
        if(key == Keyboard.KEY_LEFT) {
            if(selectedProfiler.parent != null) {
                Debug.Profiler prev = selectedProfiler;
                set(selectedProfiler.parent);
                // After stepping up to the parent, highlight the child just left, so LEFT followed
                // by RIGHT returns to the same node.
                selection = selectedProfiler.allProfilers.indexOf(prev);
            }
            return true;
        }
        if(key == Keyboard.KEY_UP) {
            // UP and DOWN wrap around the ends of the list.
            if(selection == 0) {
                selection = selectedProfiler.allProfilers.size()-1;
            }else{
                --selection;
            }
            return true;
        }
        if(key == Keyboard.KEY_DOWN) {
            if(selection >= selectedProfiler.allProfilers.size() - 1) {
                selection = 0;
            } else {
                ++selection;
            }
            return true;
        }
        if(key == Keyboard.KEY_RIGHT) {
            // The bounds check makes RIGHT do nothing on an empty list or an out-of-range index;
            // the new node starts with its first child highlighted.
            if(selection >= 0 && selection < selectedProfiler.allProfilers.size()) {
                set(selectedProfiler.allProfilers.get(selection));
                selection = 0;
            }
            return true;
        }
        return false;
    }

    private static void set(Debug.Profiler profiler) {
        // Every node change clears the selected history, so one graph never mixes samples from two
        // profilers.
        selectedProfiler = profiler;
        resetFrametimes();
    }

    public static void render(FontRenderer fontRenderer) {
        // Samples are stored before drawing, so the newest bar is this frame's value.
        frametimes[pos] = selectedProfiler.time;
        baseframetimes[pos] = Debug.baseProfiler.time;

        pos++;
        if(pos >= frametimes.length) {
            pos = 0;
        }

        int w = Display.getWidth();
        int h = Display.getHeight();


        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        // Bottom and top are given as h and 0, so y grows downward in window pixels; bars then
        // grow upward from y = h.
        GL11.glOrtho(0.0D, (double) w, (double) h, 0.0D, -1.0D, 1.0D);



        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();

        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        Tessellator tessellator = Tessellator.instance;
        int x = w - frametimes.length;
        int y = h;
        // With a child selected, its graph sits at the left and the base graph at the right edge.
        // The base graph is drawn only when the window is wider than both 512-pixel graphs, so
        // they never overlap; at the root only one graph is drawn.
        if(selectedProfiler != Debug.baseProfiler) {
            if (w > frametimes.length+baseframetimes.length) {
                drawFrameTimes(tessellator, x, y, baseframetimes);
            }
            drawFrameTimes(tessellator, 0, y, frametimes);
        } else {
            drawFrameTimes(tessellator, 0, y, baseframetimes);
        }

        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glColor4d(1,1,1,1);

        int lineHeight = 8;
        x = frametimes.length;
        // Text starts 512 px in, right of the left graph. Text is scaled by 2, so each 8-unit line
        // takes 16 px: with 3 children, y = h - 4 * 16 = h - 64, leaving room for the header and
        // the children. The fps and avg lines sit at negative y, above that block.
        y = h - (selectedProfiler.allProfilers.size() + 1) * lineHeight * 2;

        GL11.glTranslated(x, y, 0);

        x = 0;
        y = 0;
        GL11.glScaled(2,2,2);
        int fps = Debug.getFps();
        // A negative value from Debug.getFps hides the fps line.
        if(fps >= 0) {
            fontRenderer.drawString("fps: " + fps, x, y - 2 * lineHeight, 0xFFFFFFFF);
        }
        // getAvgTime returns microseconds, so dividing by 1000D prints milliseconds.
        fontRenderer.drawString("avg: " + getAvgTime(frametimes)/1000D + " ms", x, y - lineHeight, 0xFFFFFFFF);
        fontRenderer.drawString(selectedProfiler.name + ": ", x, y, 0xFFFFFFFF);

        for(int i = 0; i < selectedProfiler.allProfilers.size(); i++) {
            Debug.Profiler profiler = selectedProfiler.allProfilers.get(i);

            int color = 0xFFFFFFFF;
            if(i == selection) {
                color = 0xFF00FFFF;
            }
            fontRenderer.drawString(i + ": "+profiler.name, x, y + (i+1) * lineHeight, color);
        }
        GL11.glEnable(GL11.GL_ALPHA_TEST);
    }

    /**
     * Averages only positive samples, so cleared slots don't pull the mean down, and divides each
     * by 1000 before summing. For example, 16,666,666 and 33,333,333 become 16,666 and 33,333,
     * giving 24,999. With no positive sample it returns 1 instead of dividing by zero.
     */
    private static long getAvgTime(long[] frametimes) {
        long avg = 0;
        int count = 0;
        for (int i = 0; i < frametimes.length; i++) {
            long time = frametimes[i];
            if (time <= 0) continue;
            avg += (frametimes[i] / 1000);
            count++;
        }
        if(count == 0) {
            return 1;
        }
        avg /= count;
        return avg;
    }

    private static void drawFrameTimes(Tessellator tessellator, int x, int y, long[] frametimes) {
        // Background bands: at scale 200,000 they are 83 and 166 px tall, the nanosecond frame
        // times of 60 and 30 fps. Both are half-transparent black, so the lower band looks darker
        // where they overlap.
        int h1 = 16_666_666 / scale;
        int h2 = 33_333_333 / scale;
        tessellator.startDrawingQuads();
        tessellator.setColorRGBA(0,0,0,127);
        drawRectangle(tessellator, x, y - h2, frametimes.length, h2);
        drawRectangle(tessellator, x, y - h1, frametimes.length, h1);

        tessellator.setColorOpaque_I(0xFFFFFF);
        for (int i = 0; i < frametimes.length; i++) {
            // Age shading: (i - pos) masked into 0..511 is 0 for the oldest slot and 511 for the
            // newest, which was just written at pos - 1. Squaring the fraction keeps old bars dark
            // and makes the latest near white (511/512 squared gives 254).
            float brightness = (float) ((i - pos) & (frametimes.length - 1)) / frametimes.length;
            brightness *= brightness;

            int b = MathHelper.clamp((int) (brightness * 255), 0, 0xFF);
            tessellator.setColorOpaque_I(b << 16 | b << 8 | b);

            int time = (int) (frametimes[i] / scale);
            drawRectangle(tessellator, x + i, y - time, 1, time);
        }

        // Red line at 50 ms, 250 px up at the default scale.
        int tickLagHeight = (int) (50000000D / scale);
        tessellator.setColorOpaque_I(0xFF0000);
        drawRectangle(tessellator, x, y - tickLagHeight, frametimes.length, 1);


        Minecraft mc = Minecraft.getMinecraft(Minecraft.class);
        // Green line at the target frame time. The target is the display refresh rate when vsync
        // is on and the window is GameWindowLWJGL2, otherwise the custom limit; 60 fps gives 16.67
        // ms, or 83 px.
        if(mc.gameSettings.customFpsLimit.value > 0 || mc.gameSettings.enableVsync.value) {
            tessellator.setColorOpaque_I(0x00FF00);
            int fps = 0;
            if(mc.gameSettings.enableVsync.value) {
                if (mc.gameWindow instanceof GameWindowLWJGL2) {
                    fps = ((GameWindowLWJGL2) mc.gameWindow).defaultDisplayMode.getFrequency();
                }
            } else {
                fps = mc.gameSettings.customFpsLimit.value;
            }

            int frameLagHeight = (int) ((1000D / fps) * 1000D * 1000D / scale);
            drawRectangle(tessellator, x, y - frameLagHeight, frametimes.length, 1);
        }

        // Bands, bars and lines from this call are all sent in one batch.
        tessellator.draw();
    }

    /**
     * Adds one quad as four vertices; it is only drawn between startDrawingQuads and draw.
     */
    private static void drawRectangle(Tessellator tessellator, int x, int y, int w, int h) {
        tessellator.addVertex(x, y, 0);
        tessellator.addVertex(x + w, y, 0);
        tessellator.addVertex(x + w, y + h, 0);
        tessellator.addVertex(x, y + h, 0);
    }

    private static void resetFrametimes() {
        for(int i = 0; i < frametimes.length; i++) {
            frametimes[i] = 0;
        }
    }

    public static void dontRender() {

    }
}
