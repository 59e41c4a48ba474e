package net.minecraft.client.gui.modelviewer.categories.entries.block;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.core.block.Block;
import net.minecraft.core.world.World;

/**
 * What the block category does for one block: its hooks while it is shown, and its controls, whose
 * x counts from the right edge of the screen and y from below the category's own fields.
 */
public abstract class BlockEntry {
	public final Block block;

	public BlockEntry(Block block) {
		this.block = block;
	}

	public abstract void onTick(World world, int meta);

	/**
	 * The entry's controls, or null for none.
	 */
	public abstract List<GuiButton> getEntryButtons(Minecraft mc, GuiScreen parentScreen, World world, int meta);

	public abstract void onOpen(World world, int meta);

	public abstract void onClose(World world, int meta);
}
