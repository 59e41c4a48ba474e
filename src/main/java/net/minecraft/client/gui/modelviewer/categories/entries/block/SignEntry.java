/*
 * Model-viewer entry for sign blocks. On open it installs a fresh SignBlockEntity in the display
 * chunk and removes it on close, and it offers four text fields that each write one line of that
 * entity's signText. Order matters: getEntryButtons captures whichever sign entity the display
 * chunk holds when it runs, so it must follow onOpen, and edits made after a later onOpen would go
 * to the old entity.
 */
package net.minecraft.client.gui.modelviewer.categories.entries.block;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.modelviewer.elements.GuiListenerTextField;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.entity.SignBlockEntity;
import net.minecraft.core.world.World;
import net.minecraft.core.world.chunk.DisplayChunk;

public class SignEntry extends BlockEntry {
    /**
     * The block is passed in, so one entry class can serve more than one sign block.
     */
    public SignEntry(Block block) {
        super(block);
    }

    @Override
    public void onTick(World world, int meta) {

    }

    @Override
    public List<GuiButton> getEntryButtons(Minecraft mc, GuiScreen parentScreen, World world, int meta) {
        SignBlockEntity sign = (SignBlockEntity)DisplayChunk.displayBlockEntity;

        // Fields start empty rather than showing existing sign text, and are stacked 21 pixels
        // apart at y 0, 21, 42 and 63.
        GuiListenerTextField line1 = new GuiListenerTextField(parentScreen, mc.fontRenderer, -120, 0, 120, 20, "", "Line 1");
        GuiListenerTextField line2 = new GuiListenerTextField(parentScreen, mc.fontRenderer, -120, line1.yPosition + 21, 120, 20, "", "Line 2");
        GuiListenerTextField line3 = new GuiListenerTextField(parentScreen, mc.fontRenderer, -120, line2.yPosition + 21, 120, 20, "", "Line 3");
        GuiListenerTextField line4 = new GuiListenerTextField(parentScreen, mc.fontRenderer, -120, line3.yPosition + 21, 120, 20, "", "Line 4");

        // Each listener copies its field's full text into a fixed signText index from 0 to 3.
        line1.setOnValueChanged(() -> sign.signText[0] = line1.getText());
        line2.setOnValueChanged(() -> sign.signText[1] = line2.getText());
        line3.setOnValueChanged(() -> sign.signText[2] = line3.getText());
        line4.setOnValueChanged(() -> sign.signText[3] = line4.getText());

        return new ArrayList<GuiButton>() {{

            add(line1);
            add(line2);
            add(line3);
            add(line4);
        }};
    }

    @Override
    public void onClose(World world, int meta) {
        DisplayChunk.setDisplayTileEntity(world, null);
    }

    @Override
    public void onOpen(World world, int meta) {
        DisplayChunk.setDisplayTileEntity(world, new SignBlockEntity());
    }
}
