/*
 * Gives the model viewer a painting set to direction 2, plus one slider that picks its art type by
 * position and shows the chosen type's key as its label.
 */
package net.minecraft.client.gui.modelviewer.categories.entries.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.modelviewer.elements.GuiListenerSlider;
import net.minecraft.core.entity.PaintingEntity;
import net.minecraft.core.enums.ArtType;
import net.minecraft.core.world.World;

public class EntityPaintingEntry extends EntityEntry<PaintingEntity>{
    @Override
    public void onTick(PaintingEntity entity) {

    }

    @Override
    public List<GuiButton> getEntryButtons(Minecraft mc, GuiScreen parentScreen, PaintingEntity entity) {
        // The label starts as the entity's current art key even though the slider starts at 0, so
        // the two can differ until the slider is first moved.
        GuiListenerSlider slider = new GuiListenerSlider(-1, -120, 0, 120, 20, entity.art.key, 0f);
        slider.setOnValueChanged(() -> {
            // The index is truncated: with 10 art types, 0.5 * 9 = 4.5 gives index 4, and the last
            // type is reached only when the slider sits at exactly 1.
            entity.art = ArtType.values.get((int)(slider.sliderValue * (ArtType.values.size() - 1)));
            slider.displayString = entity.art.key;
        });

        return new ArrayList<GuiButton>(){{
            add(slider);
        }};
    }

    @Override
    public PaintingEntity getEntityInstance(Minecraft mc, World world) {
        PaintingEntity painting = new PaintingEntity(world);
        painting.setDirection(2);
        return painting;
    }

    @Override
    public void onOpen() {

    }

    @Override
    public void onClose() {

    }
}
