/*
 * Model-viewer entry for the jar glass block that adds one text-and-arrow control for choosing a
 * block id and writes the chosen id into the displayed block entity's flowerInPot field. The tick,
 * open and close hooks do nothing, so the entry relies on the display chunk already holding a
 * FlowerJarBlockEntity when the control changes.
 */
package net.minecraft.client.gui.modelviewer.categories.entries.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.modelviewer.GuiModelViewer;
import net.minecraft.client.gui.modelviewer.elements.GuiTextCycle;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.block.entity.FlowerJarBlockEntity;
import net.minecraft.core.util.helper.MathHelper;
import net.minecraft.core.world.World;
import net.minecraft.core.world.chunk.DisplayChunk;

public class JarEntry extends BlockEntry {
    public JarEntry() {
        super(Blocks.JAR_GLASS);
    }

    @Override
    public void onTick(World world, int meta) {

    }

    @Override
    public List<GuiButton> getEntryButtons(Minecraft mc, GuiScreen parentScreen, World world, int meta) {
        GuiTextCycle<Integer> jarCycle = new GuiTextCycle<Integer>(parentScreen, mc.fontRenderer, -120, 0, 120, 20, 0) {
            @Override
            public Integer cycleElement(Integer current, int offset) {
                // Arrow steps use the viewer's shared block-id cycling.
                return GuiModelViewer.cycleBlockId(current, offset);
            }

            @Override
            public Integer getElementFromString(String s) {
                try {
                    // Typed ids are clamped before lookup, so "-5" becomes 0. Text that is not a
                    // number throws NumberFormatException, which is caught. Like an id with no
                    // registered block, it falls through to the display chunk's current block id.
                    int id = MathHelper.clamp(Integer.parseInt(s), 0, Block.blocksList.length);
                    if(Block.getBlock(id) != null) {
                        return id;
                    }
                } catch(Exception e) {
                    // Do Nothing
                }
                return DisplayChunk.displayBlockId;
            }

            @Override
            public String getNameFromElement(Integer element) {
                return String.valueOf(element);
            }
        };
        jarCycle.textField.setPrefaceText("Jar: ");
        jarCycle.textField.setPlaceholder("Jar ID");
        // The cast throws ClassCastException unless the display block entity is a
        // FlowerJarBlockEntity.
        jarCycle.setOnValueChanged(() -> ((FlowerJarBlockEntity) DisplayChunk.displayBlockEntity).flowerInPot = jarCycle.getCurrentElement());

        // Double-brace initialisation: an anonymous ArrayList subclass whose instance initializer
        // adds the single control.
        return new ArrayList<GuiButton>() {{

            add(jarCycle);
        }};
    }

    @Override
    public void onClose(World world, int meta) {

    }

    @Override
    public void onOpen(World world, int meta) {

    }
}
