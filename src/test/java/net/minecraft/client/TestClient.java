package net.minecraft.client;

import java.io.File;

import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.option.GameSettings;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.RenderEngine;
import net.minecraft.client.render.texturepack.TexturePackList;
import net.minecraft.client.sound.SoundManager;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.PixelFormat;

/**
 * A client with a window and GL on the test's thread, so that screens can be drawn and clicked
 * without the loop. Run under a display (xvfb-run).
 */
public class TestClient {
	public static Minecraft start(File dir) {
		Display.setDisplayMode(new DisplayMode(854, 480));
		Display.create(new PixelFormat());
		Minecraft mc = new Minecraft(dir);
		mc.gameSettings = new GameSettings(mc, dir);
		mc.renderEngine = new RenderEngine(new TexturePackList(mc, dir));
		mc.fontRenderer = new FontRenderer(mc, mc.gameSettings, "/font/default.png", mc.renderEngine);
		mc.sndManager = new SoundManager(mc.gameSettings);
		mc.ingameGUI = new GuiIngame(mc);
		mc.resolution.update(854, 480);
		return mc;
	}
}
