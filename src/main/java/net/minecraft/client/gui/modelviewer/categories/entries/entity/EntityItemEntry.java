/*
 * Model-viewer entry for a dropped item entity, with three controls for item id, metadata and
 * stack size that together define the ItemStack it carries. Each tick advances the entity's age.
 * The id and meta controls rebuild the whole stack from all three controls' current values, while
 * the slider only edits the existing stack's size, so the stack stays consistent whichever control
 * changes.
 */
package net.minecraft.client.gui.modelviewer.categories.entries.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.modelviewer.GuiModelViewer;
import net.minecraft.client.gui.modelviewer.elements.GuiListenerSlider;
import net.minecraft.client.gui.modelviewer.elements.GuiTextCycle;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.entity.ItemEntity;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.util.helper.MathHelper;
import net.minecraft.core.world.World;

public class EntityItemEntry extends EntityEntry<ItemEntity> {
    @Override
    public void onTick(ItemEntity itemEntity) {
        // Age grows by one per viewer tick, the only per-tick change this entry makes.
        itemEntity.age++;
    }

    @Override
    public List<GuiButton> getEntryButtons(Minecraft mc, GuiScreen parentScreen, ItemEntity itemEntity) {
        List<GuiButton> buttonList = new ArrayList<>();
        // Each call resets the carried item to a default stone stack, discarding any item set by
        // an earlier set of controls.
        itemEntity.item = Blocks.STONE.getDefaultStack();

        // The id control starts at 1, independent of the stone stack assigned above.
        GuiTextCycle<Integer> itemIdCycle = new GuiTextCycle<Integer>(parentScreen, mc.fontRenderer, -120, 0, 120, 20, 1) {
            @Override
            public Integer cycleElement(Integer current, int offset) {
                return GuiModelViewer.cycleItemId(current, offset);
            }

            @Override
            public Integer getElementFromString(String s) {
                try {
                    int id = MathHelper.clamp(Integer.parseInt(s), 0, Item.itemsList.length - 1);
                    // Parsed ids are clamped into 0..itemsList.length - 1. An empty slot, like
                    // unparseable text, keeps the current item's id.
                    return Item.itemsList[id] != null ? id : itemEntity.item.itemID;
                } catch(Exception e) {
                    return itemEntity.item.itemID;
                }
            }

            @Override
            public String getNameFromElement(Integer element) {
                return String.valueOf(element);
            }
        };
        itemIdCycle.textField.setPrefaceText("ID: ");
        itemIdCycle.textField.setPlaceholder("Item ID");

        GuiTextCycle<Integer> metaCycle = new GuiTextCycle<Integer>(parentScreen, mc.fontRenderer, -120, itemIdCycle.yPosition + 21, 120, 20, 0) {
            @Override
            public Integer cycleElement(Integer current, int offset) {
                // Masking with 0x3fff wraps metadata into 0..16383 in both directions: 0 stepped
                // by -1 gives -1 & 0x3fff = 16383, and 16383 stepped by +1 gives 0.
                return (current + offset) & 0x3fff;
            }

            @Override
            public Integer getElementFromString(String s) {
                try {
                    int meta = Integer.parseInt(s);
                    // Typed metadata is clamped rather than wrapped, so "20000" becomes 16383 even
                    // though the arrows wrap. Non-numbers keep the current stack's metadata.
                    return MathHelper.clamp(meta, 0, 16383);
                } catch(Exception e) {
                    return itemEntity.item.getMetadata();
                }
            }

            @Override
            public String getNameFromElement(Integer element) {
                return String.valueOf(element);
            }
        };
        metaCycle.textField.setPrefaceText("Meta: ");
        metaCycle.textField.setPlaceholder("Meta");

        // The starting value 0.015625 is 1/64, so the initial stack size and label are both 1.
        GuiListenerSlider sizeSlider = new GuiListenerSlider(-1, -120, metaCycle.yPosition + 21, 120, 20, I18n.getInstance().translateKeyAndFormat("model.category.entity.item.slider.size", 1), 0.015625f);

        // Stack size is the slider fraction times 64, truncated, so 0.5 gives 32 and 0 gives 0.
        // Reading the other controls here keeps meta and size when the id changes, and the meta
        // listener below does the same.
        itemIdCycle.setOnValueChanged(() -> itemEntity.item = new ItemStack(itemIdCycle.getCurrentElement(), (int)(sizeSlider.sliderValue * 64.0f), metaCycle.getCurrentElement()));
        metaCycle.setOnValueChanged(() -> itemEntity.item = new ItemStack(itemIdCycle.getCurrentElement(), (int)(sizeSlider.sliderValue * 64.0f), metaCycle.getCurrentElement()));

        sizeSlider.setOnValueChanged(() -> {
            // Only stackSize is changed, so the current stack's item id and metadata are kept.
            itemEntity.item.stackSize = (int)(sizeSlider.sliderValue * 64.0f);
            sizeSlider.displayString = I18n.getInstance().translateKeyAndFormat("model.category.entity.item.slider.size", itemEntity.item.stackSize);
        });

        buttonList.add(itemIdCycle);
        buttonList.add(metaCycle);
        buttonList.add(sizeSlider);
        return buttonList;
    }

    @Override
    public ItemEntity getEntityInstance(Minecraft mc, World world) {
        return new ItemEntity(world);
    }

    @Override
    public void onOpen() {

    }

    @Override
    public void onClose() {

    }
}
