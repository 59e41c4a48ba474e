/*
 * Model-viewer entry for the mob spawner block. Each tick it animates the displayed spawner entity
 * by spawning smoke and flame particles and advancing its rotation. Its one control picks which
 * entity id the spawner shows. Both methods cast DisplayChunk.displayBlockEntity to
 * MobSpawnerBlockEntity, so that entity must already be a spawner.
 */
package net.minecraft.client.gui.modelviewer.categories.entries.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.modelviewer.elements.GuiListSelectorButton;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.block.entity.MobSpawnerBlockEntity;
import net.minecraft.core.entity.EntityDispatcher;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.world.World;
import net.minecraft.core.world.chunk.DisplayChunk;

public class MobSpawnerEntry extends BlockEntry {
    public MobSpawnerEntry() {
        super(Blocks.MOBSPAWNER);
    }

    @Override
    public void onTick(World world, int meta) {
        MobSpawnerBlockEntity spawner = (MobSpawnerBlockEntity)DisplayChunk.displayBlockEntity;
        // The previous rotation is saved before advancing, so yaw2 trails yaw by exactly one step.
        spawner.yaw2 = spawner.yaw;

        // Each coordinate is the block corner plus a random fraction in [0, 1), so both particles
        // appear at the same random point inside the block.
        double xPos = (double)spawner.x + spawner.worldObj.rand.nextFloat();
        double yPos = (double)spawner.y + spawner.worldObj.rand.nextFloat();
        double zPos = (double)spawner.z + spawner.worldObj.rand.nextFloat();
        spawner.worldObj.spawnParticle("smoke", xPos, yPos, zPos, 0.0D, 0.0D, 0.0D, 0);
        spawner.worldObj.spawnParticle("flame", xPos, yPos, zPos, 0.0D, 0.0D, 0.0D, 0);

        // Rotation slows as delay grows: delay 0 gives 1000/200 = 5 degrees per tick, and delay
        // 800 gives 1 degree.
        spawner.yaw += 1000.0F / (spawner.delay + 200.0F);

        // Both angles drop by 360 together, so their difference is kept while yaw returns below
        // 360.
        while(spawner.yaw > 360.0D) {
            spawner.yaw -= 360.0D;
            spawner.yaw2 -= 360.0D;
        }
    }

    @Override
    public List<GuiButton> getEntryButtons(Minecraft mc, GuiScreen parentScreen, World world, int meta) {
        // Choices are the dispatcher's registered keys, copied into a new list so removing "mob"
        // leaves the map itself untouched; the selector starts on "Pig".
        List<String> ids = new ArrayList<>(EntityDispatcher.keyToClassMap.keySet());
        ids.remove("mob");

        GuiListSelectorButton<String> dispatcherIds = new GuiListSelectorButton<String>(-1, -120, 0, 120, 20, I18n.getInstance().translateKey("model.category.block.spawner.button.id"), ids, "Pig") {
            @Override
            public String getNameFromElement(String element) {
                return element;
            }
        };
        dispatcherIds.setOnValueChanged(() -> ((MobSpawnerBlockEntity)DisplayChunk.displayBlockEntity).setMobId(dispatcherIds.getCurrentElement()));

        return new ArrayList<GuiButton>() {{

            add(dispatcherIds);
        }};
    }

    @Override
    public void onClose(World world, int meta) {

    }

    @Override
    public void onOpen(World world, int meta) {

    }
}
