/*
 * Gives the model viewer a sheep with white fleece and one slider that sets its fleece colour by
 * block metadata. The slider's label names the colour the sheep actually holds afterwards.
 */
package net.minecraft.client.gui.modelviewer.categories.entries.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.modelviewer.elements.GuiListenerSlider;
import net.minecraft.core.entity.animal.SheepMob;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.util.helper.DyeColor;
import net.minecraft.core.world.World;

public class EntitySheepEntry extends EntityEntry<SheepMob>{
    @Override
    public void onTick(SheepMob entity) {

    }

    @Override
    public List<GuiButton> getEntryButtons(Minecraft mc, GuiScreen parentScreen, SheepMob sheep) {
        List<GuiButton> buttonList = new ArrayList<>();

        // The starting label says White and the slider starts at 0, which matches the white fleece
        // set in getEntityInstance.
        GuiListenerSlider slider = new GuiListenerSlider(-1, -120, 0, 120, 20, I18n.getInstance().translateKeyAndFormat("model.category.entity.sheep.slider.color", "White"), (0f));
        slider.setOnValueChanged(() -> {
            // The slider value maps to metadata 0 to 15 by truncation, so 0.5 gives 7 and 15 is
            // reached only at exactly 1.
            sheep.setFleeceColor(DyeColor.colorFromBlockMeta((int)(slider.sliderValue * 15)));
            // The name is read back from the sheep, not from the slider, so the label shows what
            // setFleeceColor kept; its first letter is then upper-cased for display.
            String color = sheep.getFleeceColor().colorID;
            color = String.valueOf(color.charAt(0)).toUpperCase() + color.substring(1);
            slider.displayString = I18n.getInstance().translateKeyAndFormat("model.category.entity.sheep.slider.color", color);
        });
        buttonList.add(slider);

        return buttonList;
    }

    @Override
    public SheepMob getEntityInstance(Minecraft mc, World world) {
        SheepMob sheep = new SheepMob(world);
        sheep.setFleeceColor(DyeColor.WHITE);
        return sheep;
    }

    @Override
    public void onOpen() {

    }

    @Override
    public void onClose() {

    }
}
