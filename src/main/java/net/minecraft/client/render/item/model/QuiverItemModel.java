/*
 * Switches a quiver's icon to an empty-quiver texture once the stack's metadata reaches the item's
 * maximum damage, and otherwise uses the standard item icon.
 */
package net.minecraft.client.render.item.model;

import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class QuiverItemModel extends StandardItemModel{
    protected IconCoordinate quiverEmpty = TextureRegistry.getTexture("minecraft:item/armor_quiver_empty");
    public QuiverItemModel(Item item, String texturePath) {
        super(item, texturePath);
    }

    @NotNull
    @Override
    public IconCoordinate getIcon(@Nullable Entity entity, ItemStack itemStack) {
        // With a maximum damage of 16, a stack at metadata 15 keeps the normal icon, while 16 or
        // more shows the empty quiver.
        if(itemStack.getMetadata() >= itemStack.getItem().getMaxDamage()) {
            return quiverEmpty;
        }
        return super.getIcon(entity, itemStack);
    }
}
