/*
 * Model-viewer entry for the armored zombie, with a single button that toggles whether it holds a
 * sword. The instance is created with no sword, which matches the button's initial false label.
 */
package net.minecraft.client.gui.modelviewer.categories.entries.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.modelviewer.elements.GuiListenerButton;
import net.minecraft.core.entity.monster.ZombieArmoredMob;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.world.World;

public class EntityArmoredZombieEntry extends EntityEntry<ZombieArmoredMob> {

    @Override
    public void onTick(ZombieArmoredMob entity) {

    }

    @Override
    public List<GuiButton> getEntryButtons(Minecraft mc, GuiScreen parentScreen, ZombieArmoredMob armoredZombie) {
        List<GuiButton> buttonList = new ArrayList<>();

        GuiListenerButton swordButton = new GuiListenerButton(-1, -120, 0, 120, 20, I18n.getInstance().translateKeyAndFormat("model.category.entity.armored_zombie.button.sword", false));
        // State is read from the held item rather than a stored flag. Any held item counts as a
        // sword, so a click removes it, and an empty hand gets one. The label is then rebuilt from
        // the new value.
        swordButton.setActionListener(() -> {
            boolean hasSword = armoredZombie.getHeldItem() != null;
            armoredZombie.setHoldingSword(!hasSword);
            swordButton.displayString = I18n.getInstance().translateKeyAndFormat("model.category.entity.armored_zombie.button.sword", !hasSword);
        });
        buttonList.add(swordButton);

        return buttonList;
    }

    @Override
    public ZombieArmoredMob getEntityInstance(Minecraft mc, World world) {
        ZombieArmoredMob armoredZombie = new ZombieArmoredMob(world);
        armoredZombie.setHoldingSword(false);
        return armoredZombie;
    }

    @Override
    public void onOpen() {

    }

    @Override
    public void onClose() {

    }
}
