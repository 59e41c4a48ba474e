package net.minecraft.client.gui.modelviewer.categories.entries.block;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.core.block.Block;
import net.minecraft.core.world.World;

/**
 * The entry of a block with nothing of its own to set: no controls, no hooks.
 */
public class BasicBlockEntry extends BlockEntry {
	public BasicBlockEntry(Block block) {
		super(block);
	}

	@Override
	public void onTick(World world, int meta) {
	}

	@Override
	public List<GuiButton> getEntryButtons(Minecraft mc, GuiScreen parentScreen, World world, int meta) {
		return null;
	}

	@Override
	public void onOpen(World world, int meta) {
	}

	@Override
	public void onClose(World world, int meta) {
	}
}
