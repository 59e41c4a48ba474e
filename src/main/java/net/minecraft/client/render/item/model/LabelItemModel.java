/*
 * Gives label items a second icon: a stack carrying a custom name is shown with the written-label
 * texture, and any other stack falls back to the icon chosen by the standard item model.
 */
package net.minecraft.client.render.item.model;

import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LabelItemModel extends StandardItemModel{
    /**
     * Looked up once per model instance, when this initializer runs just after the base
     * constructor returns.
     */
    protected IconCoordinate writtenLabel = TextureRegistry.getTexture("minecraft:item/label_written");
    public LabelItemModel(Item item, String texturePath) {
        super(item, texturePath);
    }

    @Override
    @NotNull
    public IconCoordinate getIcon(@Nullable Entity entity, ItemStack itemStack) {
        if(itemStack.hasCustomName()) {
            return writtenLabel;
        }
        return super.getIcon(entity, itemStack);
    }
}
