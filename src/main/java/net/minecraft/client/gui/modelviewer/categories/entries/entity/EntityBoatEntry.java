/*
 * Model-viewer entry for the boat, with one button that attaches or removes a flag block entity on
 * the displayed boat, and a factory that builds the boat with fixed yRot and zd values.
 */
package net.minecraft.client.gui.modelviewer.categories.entries.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.modelviewer.elements.GuiListenerButton;
import net.minecraft.core.block.entity.FlagBlockEntity;
import net.minecraft.core.entity.vehicle.BoatEntity;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.world.World;

public class EntityBoatEntry extends EntityEntry<BoatEntity> {
    @Override
    public void onTick(BoatEntity entity) {

    }

    @Override
    public List<GuiButton> getEntryButtons(Minecraft mc, GuiScreen parentScreen, BoatEntity entity) {
        GuiListenerButton flagButton = new GuiListenerButton(-1, -120, 0, 120, 20, I18n.getInstance().translateKeyAndFormat("model.category.entity.boat.button.flag", false));
        // The flag's presence is the state. A null tileEntityFlag gets a new FlagBlockEntity and
        // the label reads true; otherwise the flag is cleared and the label reads false.
        flagButton.setActionListener(() -> {
            boolean flag;
            if(entity.tileEntityFlag == null) {
                entity.tileEntityFlag = new FlagBlockEntity();
                flag = true;
            }
            else {
                entity.tileEntityFlag = null;
                flag = false;
            }
            flagButton.displayString = I18n.getInstance().translateKeyAndFormat("model.category.entity.boat.button.flag", flag);
        });

        return new ArrayList<GuiButton>() {{

            add(flagButton);
        }};
    }

    @Override
    public BoatEntity getEntityInstance(Minecraft mc, World world) {
        BoatEntity boat = new BoatEntity(world);
        // The button label above starts at false without checking this boat's tileEntityFlag.
        boat.yRot = 270.0f;
        boat.zd = 100;
        return boat;
    }

    @Override
    public void onOpen() {

    }

    @Override
    public void onClose() {

    }
}
