/*
 * Gives the model viewer a primed TNT entity and one slider that sets its fuse from 0 to 80.
 * onTick is empty, so nothing here counts the fuse down.
 */
package net.minecraft.client.gui.modelviewer.categories.entries.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.modelviewer.elements.GuiListenerSlider;
import net.minecraft.core.entity.TNTPrimedEntity;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.world.World;

public class EntityTNTEntry extends EntityEntry<TNTPrimedEntity>{
    @Override
    public void onTick(TNTPrimedEntity entity) {

    }

    @Override
    public List<GuiButton> getEntryButtons(Minecraft mc, GuiScreen parentScreen, TNTPrimedEntity entity) {
        // Resetting the fuse here makes it match the slider's start position of 1 and the label's
        // starting value of 80.
        entity.fuse = 80;
        GuiListenerSlider slider = new GuiListenerSlider(-1, -120, 0, 120, 20, I18n.getInstance().translateKeyAndFormat("model.category.entity.tnt.slider.fuse", 80), 1f);
        slider.setOnValueChanged(() -> {
            // The fuse is the slider value times 80, truncated, so 0.25 gives 20 and 0 gives a
            // fuse of 0.
            entity.fuse = (int)(slider.sliderValue * 80f);
            slider.displayString = I18n.getInstance().translateKeyAndFormat("model.category.entity.tnt.slider.fuse", entity.fuse);
        });

        return new ArrayList<GuiButton>(){{
            add(slider);
        }};
    }

    @Override
    public TNTPrimedEntity getEntityInstance(Minecraft mc, World world) {
        return new TNTPrimedEntity(world);
    }

    @Override
    public void onOpen() {

    }

    @Override
    public void onClose() {

    }
}
