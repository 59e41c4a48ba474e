/*
 * Model-viewer entry for the falling block entity, with one text-and-arrow control that sets which
 * block id the entity renders as. The control starts at the entity's current blockID and writes
 * each accepted change straight back to that field.
 */
package net.minecraft.client.gui.modelviewer.categories.entries.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.modelviewer.GuiModelViewer;
import net.minecraft.client.gui.modelviewer.elements.GuiTextCycle;
import net.minecraft.core.block.Block;
import net.minecraft.core.entity.FallingBlockEntity;
import net.minecraft.core.world.World;

public class EntityFallingSandEntry extends EntityEntry<FallingBlockEntity> {
    @Override
    public void onTick(FallingBlockEntity entity) {

    }

    @Override
    public List<GuiButton> getEntryButtons(Minecraft mc, GuiScreen parentScreen, FallingBlockEntity sand) {
        GuiTextCycle<Integer> blockIdCycle = new GuiTextCycle<Integer>(parentScreen, mc.fontRenderer, -120, 0, 120, 20, sand.blockID) {
            @Override
            public Integer cycleElement(Integer current, int offset) {
                // Arrow steps use the same block-id cycling as the viewer's block entries.
                return GuiModelViewer.cycleBlockId(current, offset);
            }

            @Override
            public Integer getElementFromString(String s) {
                try {
                    // Ids are not clamped here. An id outside the blocksList array throws
                    // ArrayIndexOutOfBoundsException, and a non-number throws
                    // NumberFormatException. Both are caught and, like an empty slot, keep the
                    // entity's current blockID, so "-1" or "abc" leave the id unchanged.
                    int id = Integer.parseInt(s);
                    if(Block.blocksList[id] != null) {
                        return id;
                    }
                } catch(Exception e) {
                    // Do Nothing
                }
                return sand.blockID;
            }

            @Override
            public String getNameFromElement(Integer element) {
                return String.valueOf(element);
            }
        };
        blockIdCycle.textField.setPrefaceText("ID: ");
        blockIdCycle.textField.setPlaceholder("Block ID");
        blockIdCycle.setOnValueChanged(() -> sand.blockID = blockIdCycle.getCurrentElement());

        return new ArrayList<GuiButton>() {{

            add(blockIdCycle);
        }};
    }

    @Override
    public FallingBlockEntity getEntityInstance(Minecraft mc, World world) {
        return new FallingBlockEntity(world);
    }

    @Override
    public void onOpen() {

    }

    @Override
    public void onClose() {

    }
}
