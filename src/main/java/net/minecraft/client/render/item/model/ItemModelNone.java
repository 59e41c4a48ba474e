/*
 * Stands in as an item model that draws nothing: every render override has an empty body, so the
 * first-person, third-person, GUI, overlay, dropped-entity and in-world passes all leave the
 * tessellator untouched. The icon lookup also yields nothing.
 */
package net.minecraft.client.render.item.model;

import java.util.Random;

import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.ItemRenderer;
import net.minecraft.client.render.RenderEngine;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public class ItemModelNone extends ItemModel {
    public ItemModelNone() {
        // The base model receives null in place of an item, so nothing here can rely on a backing
        // item.
        super(null);
    }

    @Override
    public void renderItemFirstPerson(Tessellator tessellator, ItemRenderer itemRenderer, Player player, ItemStack itemstack, float partialTick) {

    }

    @Override
    public void renderItem(Tessellator tessellator, ItemRenderer itemRenderer, ItemStack itemstack, @Nullable Entity entity, float brightness, boolean handheldTransform) {

    }

    @Override
    public void renderItemThirdPerson(Tessellator tessellator, ItemRenderer itemrenderer, Entity entity, ItemStack itemstack, boolean handheldTransform) {

    }

    @Override
    public void renderItemIntoGui(Tessellator tessellator, FontRenderer fontrenderer, RenderEngine renderengine, ItemStack item, int x, int y, float brightness, float alpha) {

    }

    @Override
    public void renderItemOverlayIntoGUI(Tessellator tessellator, FontRenderer fontrenderer, RenderEngine renderengine, ItemStack itemstack, int x, int y, String override, float alpha) {

    }

    @Override
    public void renderAsItemEntity(Tessellator tessellator, @Nullable Entity entity, Random random, ItemStack item, int renderCount, float yaw, float brightness, float partialTick) {

    }

    @Override
    public void renderItemInWorld(Tessellator tessellator, Entity entity, ItemStack item, float brightness, float alpha, boolean worldTransform) {

    }

    @Override
    public IconCoordinate getIcon(@Nullable Entity entity, ItemStack item) {
        // Returns null, so any caller that takes this model's icon has to check for null before
        // reading texture coordinates from it.
        return null;
    }
}
