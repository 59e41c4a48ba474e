/*
 * Declares the rendering contract every item model fulfils: first-person, held, third-person, GUI,
 * GUI overlay, dropped-entity and in-world drawing, plus icon lookup. A few convenience overloads
 * fill in default arguments and forward to their abstract counterparts, so subclasses implement
 * only the full forms.
 */
package net.minecraft.client.render.item.model;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.ItemRenderer;
import net.minecraft.client.render.RenderEngine;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public abstract class ItemModel {

    /**
     * The item this model draws; the dispatcher uses this field as the registration key.
     */
    public Item item;

    public ItemModel(Item item) {
        this.item = item;
    }

    public abstract void renderItemFirstPerson(Tessellator tessellator, ItemRenderer render, Player entityplayer, ItemStack itemstack, float swingProgress);

    public void renderItem(Tessellator tessellator, ItemRenderer render, Mob entityLiving, ItemStack itemstack) {
        Minecraft.getMinecraft(this);
        // Brightness is sampled from the mob at 1.0f and the item is drawn with rotation on.
        // Callers that want other lighting or no rotation use the six-argument overload.
        float brightness = entityLiving.getBrightness(1.0f);
        this.renderItem(tessellator, render, itemstack, entityLiving, brightness, true);
    }

    public abstract void renderItem(Tessellator tessellator, ItemRenderer render, ItemStack itemstack, @Nullable Entity entityLiving, float brightness, boolean rotate);

    public abstract void renderItemThirdPerson(Tessellator tessellator, ItemRenderer render, Entity entityLiving, ItemStack itemstack, boolean renderShadow);

    public void renderItemIntoGui(Tessellator tessellator, FontRenderer fontrenderer, RenderEngine renderengine, ItemStack itemstack, int i, int j, float fade) {
        // Defaults the scale to 1.0f.
        this.renderItemIntoGui(tessellator, fontrenderer, renderengine, itemstack, i, j, 1.0f, fade);
    }

    public abstract void renderItemIntoGui(Tessellator tessellator, FontRenderer fontrenderer, RenderEngine renderengine, ItemStack itemstack, int i, int j, float scale, float fade);

    public void renderItemOverlayIntoGUI(Tessellator tessellator, FontRenderer fontrenderer, RenderEngine renderengine, ItemStack itemstack, int x, int y, float scale) {
        // Passes null for stackText, so no custom overlay string is supplied.
        this.renderItemOverlayIntoGUI(tessellator, fontrenderer, renderengine, itemstack, x, y, null, scale);
    }

    public abstract void renderItemOverlayIntoGUI(Tessellator tessellator, FontRenderer fontrenderer, RenderEngine renderengine, ItemStack itemstack, int x, int y, String stackText, float scale);

    public abstract void renderAsItemEntity(Tessellator tessellator, @Nullable Entity entity, Random rand, ItemStack itemstack, int pass, float x, float y, float z);

    public abstract void renderItemInWorld(Tessellator tessellator, Entity entityitem, ItemStack itemstack, float x, float y, boolean renderBlack);

    /**
     * Entity may be null, so implementations cannot assume a holder exists. Subclasses may key the
     * icon on holder state or stack metadata instead.
     */
    public abstract IconCoordinate getIcon(@Nullable Entity entity, ItemStack itemstack);

}
