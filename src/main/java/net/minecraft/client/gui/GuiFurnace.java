/*
 * Draws the furnace screen on top of the container base class. It picks between the blast-furnace
 * and plain-furnace label and texture by testing whether the block entity is a
 * BlastFurnaceBlockEntity. The menu built in the constructor supplies the slots. This class only
 * paints the labels, the background and two progress overlays, all read from the same block entity
 * on each draw, and passes controller input to the crafting handler.
 */
package net.minecraft.client.gui;

import net.minecraft.client.input.controller.ControllerInput;
import net.minecraft.core.block.entity.BlastFurnaceBlockEntity;
import net.minecraft.core.block.entity.FurnaceBlockEntity;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.player.inventory.container.Inventory;
import net.minecraft.core.player.inventory.menu.FurnaceMenu;

import org.lwjgl.opengl.GL11;

public class GuiFurnace extends GuiContainer {
    /**
     * Kept next to the menu so that the draw methods can ask for burn and cook progress and test
     * the entity's concrete type.
     */
    private final FurnaceBlockEntity furnaceInventory;

    public GuiFurnace(Inventory inventoryplayer, FurnaceBlockEntity tileentityfurnace) {
        super(new FurnaceMenu(inventoryplayer, tileentityfurnace));
        furnaceInventory = tileentityfurnace;
    }

    @Override
    protected void drawGuiContainerForegroundLayer() {
    	I18n i18n = I18n.getInstance();
        if (furnaceInventory instanceof BlastFurnaceBlockEntity) {
        	fontRenderer.drawString(i18n.translateKey("gui.furnace.blast.label.blast_furnace"), 60, 6, 0x404040);
        }
        else {
        	fontRenderer.drawString(i18n.translateKey("gui.furnace.label.furnace"), 60, 6, 0x404040); 
        }
        // ySize - 96 + 2 places the inventory label just above the player inventory rows.
        fontRenderer.drawString(i18n.translateKey("gui.furnace.label.inventory"), 8, ySize - 96 + 2, 0x404040);
    }

    @Override
    protected void drawGuiContainerBackgroundLayer(float f) {
    	if (furnaceInventory instanceof BlastFurnaceBlockEntity) {
            mc.renderEngine.loadTexture("/assets/minecraft/textures/gui/container/blastfurnace.png").bind();
        }
        else {
            mc.renderEngine.loadTexture("/assets/minecraft/textures/gui/container/furnace.png").bind();
        }
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // Centres the panel; for example, width 400 and xSize 176 give x = 112.
        int x = (width - xSize) / 2;
        int y = (height - ySize) / 2;
        drawTexturedModalRect(x, y, 0, 0, xSize, ySize);
        // Both overlays are drawn only while the furnace burns, so the cook arrow is also hidden
        // when it is not burning.
        if (furnaceInventory.isBurning()) {
        	if (furnaceInventory instanceof BlastFurnaceBlockEntity) {
                // The flame grows upward. With i = 5 of 14, it starts 9 pixels down at y + 35 + 9
                // and samples texture row 9 at column 176, so only the lower part shows. The
                // height i + 2 adds two extra rows.
                int i = furnaceInventory.getBurnTimeRemainingScaled(14);
                drawTexturedModalRect(x + 56, y + 35 + 14 - i, 176, 14 - i, 14, i + 2);
                // The arrow width j + 1, with j from 0 to 24, reveals the arrow from left to
                // right. The blast texture keeps its arrow at row 15, and the plain texture keeps
                // it at row 14.
                int j = furnaceInventory.getCookProgressScaled(24);
                drawTexturedModalRect(x + 79, y + 34, 176, 15, j + 1, 16);
        	}
        	else {
                // The plain furnace scales a 12-pixel flame and starts it at y + 36, one pixel
                // lower than the 14-pixel blast flame.
                int i = furnaceInventory.getBurnTimeRemainingScaled(12);
                drawTexturedModalRect(x + 56, y + 36 + 12 - i, 176, 12 - i, 14, i + 2);
                int j = furnaceInventory.getCookProgressScaled(24);
                drawTexturedModalRect(x + 79, y + 34, 176, 14, j + 1, 16);
        	}
       }
    }
    
    @Override
	public void guiSpecificControllerInput(ControllerInput controller) {
		controller.craftingGuiHandler.handleFurnace(this);
	}
}
