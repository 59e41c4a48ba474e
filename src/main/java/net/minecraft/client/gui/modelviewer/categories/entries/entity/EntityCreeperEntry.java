/*
 * Model-viewer entry for the creeper, with one button that toggles its charged state by writing
 * entity data slot 17 directly. The label starts from getPowered() on the entity passed in, so it
 * is correct even if the creeper is already charged.
 */
package net.minecraft.client.gui.modelviewer.categories.entries.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.modelviewer.elements.GuiListenerButton;
import net.minecraft.core.entity.monster.CreeperMob;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.world.World;

public class EntityCreeperEntry extends EntityEntry<CreeperMob> {
    @Override
    public void onTick(CreeperMob entity) {

    }

    @Override
    public List<GuiButton> getEntryButtons(Minecraft mc, GuiScreen parentScreen, CreeperMob creeper) {
        List<GuiButton> buttonList = new ArrayList<>();

        boolean isCharged = creeper.getPowered();
        GuiListenerButton chargedToggle = new GuiListenerButton(-1, -120, 0, 120, 20, I18n.getInstance().translateKeyAndFormat("model.category.entity.creeper.button.charged", isCharged));
        chargedToggle.setActionListener(() -> {
            // Each click re-reads getPowered() instead of keeping its own flag, inverts it and
            // stores 1 or 0 as a byte in slot 17. The label then shows the value just written.
            boolean charged = creeper.getPowered();
            charged = !charged;
            creeper.getEntityData().set(17, (byte) (charged ? 1 : 0));
            chargedToggle.displayString = I18n.getInstance().translateKeyAndFormat("model.category.entity.creeper.button.charged", charged);
        });
        buttonList.add(chargedToggle);

        return buttonList;
    }

    @Override
    public CreeperMob getEntityInstance(Minecraft mc, World world) {
        return new CreeperMob(world);
    }

    @Override
    public void onOpen() {

    }

    @Override
    public void onClose() {

    }
}
