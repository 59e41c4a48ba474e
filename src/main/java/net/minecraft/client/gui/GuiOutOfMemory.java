/*
 * Shows a fixed out-of-memory notice: a centered title and six translated body lines, all drawn in
 * drawScreen, with no key handling.
 */
package net.minecraft.client.gui;

import net.minecraft.core.lang.I18n;

public class GuiOutOfMemory extends GuiScreen {
    
    /**
     * The empty override ignores every keystroke, so the keyboard cannot close the notice.
     */
    @Override
    public void keyTyped(char c, int key, int mouseX, int mouseY) { }
    
    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTick) {
        I18n i18n = I18n.getInstance();
        this.drawDefaultBackground();
        // The title sits 40 pixels above the quarter-height line and the body starts on that line;
        // for example, a height of 240 puts the title at y 20 and the body at y 60.
        this.drawStringCentered(fontRenderer, i18n.translateKey("gui.out_of_memory.label.title"), this.width / 2, this.height / 4 - 60 + 20, 0xFFFFFF);
        this.drawString(fontRenderer, i18n.translateKey("gui.out_of_memory.label.body.1"), this.width / 2 - 140, this.height / 4 - 60 + 60 + 0, 0xA0A0A0);
        this.drawString(fontRenderer, i18n.translateKey("gui.out_of_memory.label.body.2"), this.width / 2 - 140, this.height / 4 - 60 + 60 + 18, 0xA0A0A0);
        this.drawString(fontRenderer, i18n.translateKey("gui.out_of_memory.label.body.3"), this.width / 2 - 140, this.height / 4 - 60 + 60 + 27, 0xA0A0A0);
        this.drawString(fontRenderer, i18n.translateKey("gui.out_of_memory.label.body.4"), this.width / 2 - 140, this.height / 4 - 60 + 60 + 36, 0xA0A0A0);
        this.drawString(fontRenderer, i18n.translateKey("gui.out_of_memory.label.body.5"), this.width / 2 - 140, this.height / 4 - 60 + 60 + 45, 0xA0A0A0);
        // The body offsets 0, 18, 27, 36, 45 and 63 leave an empty 9-pixel row after the first
        // line and before the last.
        this.drawString(fontRenderer, i18n.translateKey("gui.out_of_memory.label.body.6"), this.width / 2 - 140, this.height / 4 - 60 + 60 + 63, 0xA0A0A0);
        super.drawScreen(mouseX, mouseY, partialTick);
    }
}
