/*
 * Swaps the fishing rod's icon for a cast texture while the rod is in use, and otherwise uses the
 * standard model's icon.
 */
package net.minecraft.client.render.item.model;

import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FishingRodItemModel extends StandardItemModel {

    protected IconCoordinate rodCast = TextureRegistry.getTexture("minecraft:item/tool_fishingrod_cast");

    public FishingRodItemModel(Item item, String namespace) {
        super(item, namespace);
    }

    @Override
    public @NotNull IconCoordinate getIcon(@Nullable Entity entity, ItemStack itemStack) {
        // The comparison is by identity, so only the exact stack instance the player holds counts.
        // A null or non-player entity fails instanceof and falls through to the standard icon.
        if (entity instanceof Player && itemStack == ((Player) entity).getHeldItem() && ((Player) entity).bobberEntity != null) {
            return rodCast;
        }
        return super.getIcon(entity, itemStack);
    }

}
