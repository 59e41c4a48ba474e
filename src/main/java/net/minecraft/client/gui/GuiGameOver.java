/*
 * Shows the death screen: a red gradient, a double-size title, the player's score, and two buttons
 * for respawn and return to title. The respawn label changes for hardcore and spectator modes, but
 * button 1 always calls respawnPlayer. The screen does not pause the game. In multiplayer, tick
 * keeps sending a keep-alive packet every tenth tick while the screen is open.
 */
package net.minecraft.client.gui;

import net.minecraft.client.entity.player.MultiplayerLocalPlayer;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.net.command.TextFormatting;
import net.minecraft.core.net.packet.KeepAlivePacket;
import net.minecraft.core.player.gamemode.Gamemode;

import org.lwjgl.opengl.GL11;

public class GuiGameOver extends GuiScreen {

	/**
	 * Counts ticks since the screen opened and is used only to pace the keep-alive packets.
	 */
	protected int tickCount = 0;
	
    @Override
    public void tick() {
    	this.tickCount++;
    	
    	// Sends on ticks 10, 20, 30 and so on, and only when the player is a
    	// MultiplayerLocalPlayer, which the cast below depends on.
    	if (this.mc.isMultiplayerWorld() && this.mc.thePlayer instanceof MultiplayerLocalPlayer && this.tickCount % 10 == 0) {
    		MultiplayerLocalPlayer clientPlayerMP = (MultiplayerLocalPlayer)this.mc.thePlayer;
    		clientPlayerMP.sendQueue.addToSendQueue(new KeepAlivePacket());
    	}
    }
    
    @Override
    public void init() {
    	I18n i18n = I18n.getInstance();
        // Clearing first means that running init again does not stack duplicate buttons.
        this.controlList.clear();

        String respawnKey = (this.mc.thePlayer.getGamemode() != Gamemode.hardcore && this.mc.thePlayer.getGamemode() != Gamemode.spectator) ? "gui.game_over.button.respawn" : "gui.game_over.button.respawn.spectator";
        
        this.controlList.add(new GuiButton(1, this.width / 2 - 100, this.height / 4 + 72, i18n.translateKey(respawnKey)));
        this.controlList.add(new GuiButton(2, this.width / 2 - 100, this.height / 4 + 96, i18n.translateKey("gui.game_over.button.title_screen")));

        // Index 1 is the second button added, the title-screen button with id 2, so it is disabled
        // when there is no session.
        if (this.mc.session == null) {
            this.controlList.get(1).enabled = false;
        }
    }

    /**
     * The empty body replaces the base key handling, so typed keys do nothing on this screen.
     */
    @Override
    public void keyTyped(char c, int i, int mouseX, int mouseY) {
    }

    @Override
    protected void buttonPressed(GuiButton button) {
        if (button.id == 1) {
        	// Respawns the player, then closes the screen by showing null.
        	this.mc.thePlayer.respawnPlayer();
        	this.mc.displayGuiScreen(null);
        }
        if (button.id == 2) {
            // Unloads the world before the main menu opens.
            this.mc.changeWorld(null);
            this.mc.displayGuiScreen(new GuiMainMenu());
        }
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTick) {
    	I18n i18n = I18n.getInstance();
        this.drawGradientRect(0, 0, this.width, this.height, 0x60500000, 0xA0803030);
        GL11.glPushMatrix();
        // The 2x scale halves on-screen coordinates, so the title x is width / 2 / 2 to stay
        // centred.
        GL11.glScalef(2.0F, 2.0F, 2.0F);
        this.drawStringCentered(this.fontRenderer, i18n.translateKey("gui.game_over.label.title"), this.width / 2 / 2, 30, 0xFFFFFF);
        GL11.glPopMatrix();
        
        // The score follows a yellow formatting code and is placed into the translated score text.
        this.drawStringCentered(this.fontRenderer, i18n.translateKeyAndFormat("gui.game_over.label.score", TextFormatting.YELLOW.toString() + this.mc.thePlayer.getScore()), this.width / 2, 100, 0xFFFFFF);
        super.drawScreen(mouseX, mouseY, partialTick);
    }

    
    @Override
	public boolean pausesGame() {
    	return false;
    }
}
