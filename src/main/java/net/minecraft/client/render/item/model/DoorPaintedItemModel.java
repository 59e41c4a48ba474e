/*
 * Picks a painted door item's icon by color: a static table built from the dye colors maps the low
 * four bits of the stack's metadata to a door texture.
 */
package net.minecraft.client.render.item.model;

import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.util.helper.DyeColor;

import org.jetbrains.annotations.NotNull;

public class DoorPaintedItemModel extends StandardItemModel {

    public static IconCoordinate[] doorIcons = new IconCoordinate[16];

    static {
        for (DyeColor c : DyeColor.itemOrderedColors()) {
            doorIcons[c.itemMeta] = TextureRegistry.getTexture("minecraft:item/door_" + c.colorID);
        }
    }

    public DoorPaintedItemModel(Item item) {
        super(item, null);
    }

    @Override
    public @NotNull IconCoordinate getIcon(Entity entity, ItemStack itemStack) {
        int meta = itemStack.getMetadata();
        // Masking keeps the index within 0 to 15, so metadata 18 reads slot 2 and higher bits can
        // never index past the table.
        return doorIcons[meta & 0b1111];
    }

}
