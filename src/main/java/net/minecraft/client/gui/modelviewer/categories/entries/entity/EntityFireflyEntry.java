/*
 * Model-viewer entry for a firefly cluster. Each tick it may emit one particle at a random point
 * around the entity, and two controls set the cluster size and the colour. The particle name comes
 * from the current colour, so a colour change shows up in the next particles spawned.
 */
package net.minecraft.client.gui.modelviewer.categories.entries.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.modelviewer.elements.GuiListSelectorButton;
import net.minecraft.client.gui.modelviewer.elements.GuiListenerSlider;
import net.minecraft.core.entity.animal.FireflyClusterMob;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.world.World;

public class EntityFireflyEntry extends EntityEntry<FireflyClusterMob> {
    @Override
    public void onTick(FireflyClusterMob fireflyCluster) {
        Random random = fireflyCluster.world.rand;
        // Offsets lie in [-1, 1) times the bounding box height or width, so a particle can land up
        // to one box size away from the entity on each axis.
        double dy = (random.nextFloat() * 2.0F - 1.0F) * fireflyCluster.bbHeight;
        double dx = (random.nextFloat() * 2.0F - 1.0F) * fireflyCluster.bbWidth;
        double dz = (random.nextFloat() * 2.0F - 1.0F) * fireflyCluster.bbWidth;
        // Spawn chance is one in max(1, 10 - count). A count of 0 gives 1 in 10 per tick, 6 gives
        // 1 in 4, and 9 or more spawns every tick; max keeps nextInt's bound at least 1.
        if(random.nextInt(Math.max(1, 10 - fireflyCluster.getFireflyCount())) == 0) {
            fireflyCluster.world.spawnParticle(fireflyCluster.getColor().getParticleName(), fireflyCluster.x + dx, fireflyCluster.y + dy, fireflyCluster.z + dz, fireflyCluster.xd, fireflyCluster.yd, fireflyCluster.zd, 0, 99999.0);
        }
    }

    @Override
    public List<GuiButton> getEntryButtons(Minecraft mc, GuiScreen parentScreen, FireflyClusterMob fireflyCluster) {
        List<GuiButton> buttonList = new ArrayList<>();

        GuiListenerSlider slider = new GuiListenerSlider(-1, -120, 0, 120, 20, I18n.getInstance().translateKeyAndFormat("model.category.entity.fireflycluster.slider.size", 0), 0.0F);
        slider.setOnValueChanged(() -> {
            // The slider fraction maps to sizes 0 to 6 by truncation, so 0.5 gives 3. The label
            // shows the size read back from the entity.
            fireflyCluster.setClusterSize((int)(slider.sliderValue * 6.0F));
            slider.displayString = I18n.getInstance().translateKeyAndFormat("model.category.entity.fireflycluster.slider.size", fireflyCluster.getClusterSize());
        });

        // Choices are every registered firefly colour, labelled by particle name and starting at
        // GREEN; each click applies the selected colour to the cluster.
        GuiListSelectorButton<FireflyClusterMob.FireflyColor> button = new GuiListSelectorButton<FireflyClusterMob.FireflyColor>(-1, -120, slider.yPosition + 21, 120, 20, I18n.getInstance().translateKey("model.category.entity.fireflycluster.button.cycle"), FireflyClusterMob.FireflyColor.fireFlyColors.values(), FireflyClusterMob.FireflyColor.GREEN) {
            @Override
            public String getNameFromElement(FireflyClusterMob.FireflyColor element) {
                return element.getParticleName();
            }
        };
        button.setActionListener(() -> fireflyCluster.setColor(button.getCurrentElement()));

        buttonList.add(slider);
        buttonList.add(button);
        return buttonList;
    }

    @Override
    public FireflyClusterMob getEntityInstance(Minecraft mc, World world) {
        FireflyClusterMob cluster = new FireflyClusterMob(world);
        // Size 0 matches the slider's starting value of 0.
        cluster.setClusterSize(0);
        return cluster;
    }

    @Override
    public void onOpen() {

    }

    @Override
    public void onClose() {

    }
}
