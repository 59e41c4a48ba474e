/*
 * Implements Renderer with every begin, end and lifecycle hook left empty, so calls through the
 * interface do no work here. The width and height are read from the Minecraft instance's
 * resolution on each call rather than stored.
 */
package net.minecraft.client.render;

import net.minecraft.client.Minecraft;

public class FallbackRenderer implements Renderer {
    public Minecraft mc;

    public FallbackRenderer(Minecraft minecraft) {
        mc = minecraft;
    }

    @Override
    public void beginRenderGame(float partialTicks) {}

    @Override
    public void beginRenderWorld(float partialTicks) {}

    @Override
    public void beginRenderClouds(float partialTicks) {}

    @Override
    public void endRenderClouds(float partialTicks) {}

    @Override
    public void endRenderWorld(float partialTicks) {}

    @Override
    public void endRenderGame(float partialTicks) {}

    @Override
    public void reload() {}

    @Override
    public void delete() {}

    @Override
    public void create() {}

    @Override
    public int getRenderWidth() {
        return mc.resolution.width;
    }

    @Override
    public int getRenderHeight() {
        return mc.resolution.height;
    }
}
