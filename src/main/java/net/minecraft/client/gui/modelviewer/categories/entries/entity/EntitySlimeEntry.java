/*
 * Gives the model viewer a slime and one slider that sets its size from 1 to 5, with a label
 * showing the size the slime reports back.
 */
package net.minecraft.client.gui.modelviewer.categories.entries.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.modelviewer.elements.GuiListenerSlider;
import net.minecraft.core.entity.monster.SlimeMob;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.world.World;

public class EntitySlimeEntry extends EntityEntry<SlimeMob>{
    @Override
    public void onTick(SlimeMob entity) {

    }

    @Override
    public List<GuiButton> getEntryButtons(Minecraft mc, GuiScreen parentScreen, SlimeMob entity) {
        List<GuiButton> buttonList = new ArrayList<>();

        // The label starts at size 1 with the slider at 0, while getEntityInstance leaves the
        // slime's own size as its constructor set it.
        GuiListenerSlider slider = new GuiListenerSlider(-1, -120, 0, 120, 20, I18n.getInstance().translateKeyAndFormat("model.category.entity.slime.slider.size", (1)), (0f));
        slider.setOnValueChanged(() -> {
            // floor(value * 4) + 1 spans 1 to 5: 0.6 gives 2 + 1 = 3, and 5 needs the slider at
            // exactly 1.
            entity.setSlimeSize((int)(slider.sliderValue * 4) + 1);
            // The label reads getSlimeSize rather than the computed number, so it shows whatever
            // size the entity actually kept.
            slider.displayString = I18n.getInstance().translateKeyAndFormat("model.category.entity.slime.slider.size", entity.getSlimeSize());
        });
        buttonList.add(slider);

        return buttonList;
    }

    @Override
    public SlimeMob getEntityInstance(Minecraft mc, World world) {
        return new SlimeMob(world);
    }

    @Override
    public void onOpen() {

    }

    @Override
    public void onClose() {

    }
}
