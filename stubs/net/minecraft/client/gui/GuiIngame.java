// Stand-in for the game's HUD (host): in a world the crosshair, the hotbar with its items and the line of text above it, the chat lines of the last ten seconds, a server's player list while its key is held, the debug lines and the profiler's graphs (F3); nothing in photo mode; overlays the other HUDs call. The client draws the toasts after it.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.MultiplayerLocalPlayer;
import net.minecraft.client.gui.toasts.GuiHudToasts;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.PostProcessingManager;
import net.minecraft.client.render.item.model.ItemModel;
import net.minecraft.client.render.item.model.ItemModelDispatcher;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.client.render.texture.stitcher.TextureRegistry;
import net.minecraft.client.util.debug.DebugRender;
import net.minecraft.core.item.ItemStack;

import org.lwjgl.opengl.GL11;

public class GuiIngame extends Gui {
	protected final Minecraft mc;
	public final GuiHeldItemTooltip guiHeldItemTooltip;
	public final GuiHudToasts guiHudToasts;
	protected FontRenderer fontrenderer;
	protected int updateCounter;
	public float damageGuiPartialTime;
	// The chat lines, newest first, with the tick each came.
	public final List<String> chatLines = new ArrayList<>();
	private final List<Integer> chatTicks = new ArrayList<>();

	public GuiIngame(Minecraft mc) {
		this.mc = mc;
		this.guiHeldItemTooltip = new GuiHeldItemTooltip(mc);
		this.guiHudToasts = new GuiHudToasts(mc);
		this.fontrenderer = mc.fontRenderer;
	}

	public void updateTick() {
		this.updateCounter++;
	}

	public void addChatMessage(String message) {
		System.out.println("Chat: " + message);
		this.chatLines.add(0, message);
		this.chatTicks.add(0, this.updateCounter);
	}

	private void renderChat(int height) {
		for (int i = 0; i < this.chatLines.size() && i < 10 && this.updateCounter - this.chatTicks.get(i) < 200; i++) {
			int y = height - 48 - i * 9;
			this.drawRectWidthHeight(2, y - 1, 320, 9, 0x80000000);
			this.fontrenderer.drawStringWithShadow(this.chatLines.get(i), 4, y, 0xFFFFFF);
		}
	}

	public void renderGameOverlay(float partialTicks, boolean screenOpen, int mouseX, int mouseY) {
		int width = this.mc.resolution.scaledWidth, height = this.mc.resolution.scaledHeight;
		if (this.mc.thePlayer == null || this.mc.theWorld == null) {
			this.guiHeldItemTooltip.render(this.mc, width, height, 0);
			return;
		}
		if (this.mc.currentScreen instanceof GuiPhotoMode) {
			return;
		}
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glBlendFunc(GL11.GL_ONE_MINUS_DST_COLOR, GL11.GL_ONE_MINUS_SRC_COLOR);
		this.drawGuiIcon(width / 2 - 7, height / 2 - 7, 15, 15, TextureRegistry.getTexture("minecraft:gui/hud/crosshair"));
		GL11.glDisable(GL11.GL_BLEND);
		int left = width / 2 - 91;
		for (int slot = 0; slot < 9; slot++) {
			int x = left + slot * 20;
			boolean selected = slot == this.mc.thePlayer.inventory.currentItem;
			this.drawGradientRect(x, height - 22, x + 20, height, selected ? 0xE0E0E0E0 : 0x80000000, selected ? 0xE0A0A0A0 : 0x80000000);
			this.drawGradientRect(x + 2, height - 20, x + 18, height - 2, 0xC0303030, 0xC0303030);
			ItemStack stack = this.mc.thePlayer.inventory.getItem(slot);
			ItemModel model = ItemModelDispatcher.getInstance().getDispatch(stack);
			model.renderItemIntoGui(Tessellator.instance, this.mc.fontRenderer, this.mc.renderEngine, stack, x + 2, height - 19, 1.0F);
			model.renderItemOverlayIntoGUI(Tessellator.instance, this.mc.fontRenderer, this.mc.renderEngine, stack, x + 2, height - 19, 1.0F);
		}
		this.guiHeldItemTooltip.updateAndRender(this.mc, width, height, 0);
		this.renderChat(height);
		if (this.mc.isMultiplayerWorld() && this.mc.gameSettings.keyPlayerList.isPressed()) {
			this.renderPlayerList(width);
		}
		if (this.mc.gameSettings.showDebugInfo) {
			this.renderDebugInfo();
		}
	}

	/**
	 * The server's players with their scores, as its last player list gave them.
	 */
	private void renderPlayerList(int width) {
		int y = 12;
		for (Map.Entry<String, String> player : ((MultiplayerLocalPlayer) this.mc.thePlayer).sendQueue.playerList.entrySet()) {
			this.drawRectWidthHeight(width / 2 - 80, y - 1, 160, 10, 0x80000000);
			this.drawString(this.fontrenderer, player.getKey(), width / 2 - 78, y, 0xFFFFFF);
			this.drawString(this.fontrenderer, player.getValue(), width / 2 + 78 - this.fontrenderer.getStringWidth(player.getValue()), y, 0xFFFF55);
			y += 10;
		}
	}

	/**
	 * The particle count, the camera, and the colour grading worked out for the place (which this client's plain
	 * renderer takes no shader for), under the licence notice.
	 */
	private void renderDebugInfo() {
		PostProcessingManager grading = this.mc.worldRenderer.postProcessingManager;
		String[] lines = {"P: " + this.mc.effectRenderer.getNumParticlesString(), "Camera: " + this.mc.activeCamera.getClass().getSimpleName(),
			String.format("Grading: brightness %.3f contrast %.3f exposure %.3f saturation %.3f", grading.brightness, grading.contrast, grading.exposure, grading.saturation),
			String.format("RGB %.3f %.3f %.3f heat haze %.3f", grading.rMod, grading.gMod, grading.bMod, grading.heatHaze)};
		for (int i = 0; i < lines.length; i++) {
			this.mc.fontRenderer.drawStringWithShadow(lines[i], 2, 40 + i * 10, 0xFFFFFF);
		}
		// The profiler's graphs draw in window pixels; the GUI's units are set again after.
		DebugRender.render(this.mc.fontRenderer);
		this.mc.worldRenderer.setupScaledResolution();
	}

	/**
	 * The world darkened at the edges of the screen, more where it is darker.
	 */
	protected void renderVignette(float brightness, int width, int height) {
		GL11.glBlendFunc(GL11.GL_ZERO, GL11.GL_ONE_MINUS_SRC_COLOR);
		GL11.glColor4f(1.0F - brightness, 1.0F - brightness, 1.0F - brightness, 1.0F);
		this.drawFullScreen("/assets/minecraft/textures/misc/vignette.png", width, height);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	}

	protected void renderPumpkinBlur(int width, int height) {
		this.drawFullScreen("/assets/minecraft/textures/misc/pumpkinblur.png", width, height);
	}

	/**
	 * The portal's texture over the screen, as opaque as the time spent in the portal.
	 */
	protected void renderPortalOverlay(float intensity, int width, int height) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, Math.min(intensity, 1.0F) * 0.8F);
		this.drawGuiIcon(0, 0, width, height, TextureRegistry.getTexture("minecraft:block/portal_nether"));
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	}

	private void drawFullScreen(String texture, int width, int height) {
		this.mc.renderEngine.loadTexture(texture).bind();
		this.drawTexturedModalRect(0.0, 0.0, 0, 0, width, height, 256, 256);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	}
}
