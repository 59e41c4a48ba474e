/*
 * Draws a full-screen loading view with a tiled background, a title, a stage line, an optional
 * progress bar and a random tip. progressStart or progressStartNoAbort sets the title and
 * projection, progressStage sets the stage line and forces a redraw, and progressStagePercentage
 * draws the frame at most once per 20 ms. A depth counter pairs starts with progressStop, so only
 * the outermost start picks a tip. Once the game stops running, calls either throw MinecraftError
 * or, if the last start allowed stopping, do nothing.
 */
package net.minecraft.client.render;

import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.option.GameSettings;
import net.minecraft.client.option.KeyBinding;
import net.minecraft.client.render.tessellator.Tessellator;
import net.minecraft.core.MinecraftError;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.net.command.TextFormatting;
import net.minecraft.core.world.Dimension;
import net.minecraft.core.world.ProgressListener;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;

public class LoadingScreenRenderer implements ProgressListener {
	private String stage = "";
	private Minecraft minecraft;
	private String title = "";
	/**
	 * Time of the last drawn frame; progressStagePercentage skips a frame that comes less than 20
	 * ms after it, and progressStage zeroes it so the next frame is drawn.
	 */
	private long startTime = System.currentTimeMillis();
	/**
	 * Set by the kind of start; when false, any call made after the game stops running throws
	 * MinecraftError instead of returning quietly.
	 */
	private boolean canStop = false;
	private String backgroundPath = "/assets/minecraft/textures/gui/background.png";
	/**
	 * Count of starts not yet matched by progressStop; at 1 or less a start picks a fresh tip,
	 * while deeper nested starts keep the current one.
	 */
	private int startStackDepth = 0;

	private String tip = "";

	public LoadingScreenRenderer(Minecraft minecraft) {
		this.minecraft = minecraft;
	}

	public void progressStartNoAbort(String title) {
		++this.startStackDepth;
		this.canStop = false;
		this.initialize(title);
	}

	@Override
	public void progressStart(String title) {
		++this.startStackDepth;
		this.canStop = true;
		this.initialize(title);
	}

	@Override
	public void progressStop() {
		--this.startStackDepth;
	}

	/**
	 * Finds the first word that starts with % and whose remainder equals a key binding id, then
	 * replaces every copy of that word with the bound key's name in bold; unknown ids are skipped,
	 * and at most one such word is replaced.
	 */
	private String parseTip(String tip) {
		String[] split = tip.split(" ");

		for(String s : split) {
			if (s.startsWith("%")) {
				KeyBinding k = null;

				String sub = s.substring(1);
				for(KeyBinding key : GameSettings.keys) {
					if (key.getId().equals(sub)) {
						k = key;
						break;
					}
				}

				if (k != null) {
					return tip.replace(s, TextFormatting.BOLD + k.getKeyName() + TextFormatting.RESET);
				}
			}
		}

		return tip;
	}

	/**
	 * Runs after the depth count and canStop are updated, because both decide what happens here;
	 * if the game has stopped and stopping is allowed, the title and projection are left
	 * unchanged.
	 */
	private void initialize(String title) {
		if (!this.minecraft.running) {
			if (!this.canStop) {
				throw new MinecraftError();
			}
		} else {
			this.title = title;
			if (this.startStackDepth <= 1) { // Only pick a new tip for the outermost loading stage
				List<String> tips = I18n.getInstance().getCurrentLanguage().getTips();

				String tipPre = TextFormatting.YELLOW + I18n.getInstance().translateKey("progress.tip");
				String tipText = parseTip(tips.get(new Random().nextInt(tips.size())));
				String tipMain = TextFormatting.WHITE + tipText;

				// The translated prefix holds a %s slot that receives the white tip text.
				this.tip = tipPre.replace("%s", tipMain);
			}
			GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
			GL11.glMatrixMode(GL11.GL_PROJECTION);
			GL11.glLoadIdentity();
			// Orthographic projection in scaled GUI units with y pointing down, so drawing
			// coordinates match the width and height used when a frame is drawn.
			GL11.glOrtho(0.0, this.minecraft.resolution.scaledWidthExact, this.minecraft.resolution.scaledHeightExact, 0.0, 100.0, 300.0);
			GL11.glMatrixMode(GL11.GL_MODELVIEW);
			GL11.glLoadIdentity();
			GL11.glTranslatef(0.0F, 0.0F, -200.0F);
		}
	}

	public void updateLoadingBackground(Dimension dimension) {
		if (dimension == Dimension.nether) {
			backgroundPath = "/assets/minecraft/textures/gui/background-loading-nether.png";
		} else if (dimension == Dimension.paradise) {
			backgroundPath = "/assets/minecraft/textures/gui/background-loading-paradise.png";
		} else {
			backgroundPath = "/assets/minecraft/textures/gui/background.png";
		}
	}

	@Override
	public void progressStage(String stage) {
		if (!this.minecraft.running) {
			if (!this.canStop) {
				throw new MinecraftError();
			}
		} else {
			this.startTime = 0L;
			this.stage = stage;
			// -1 draws the frame without a progress bar.
			this.progressStagePercentage(-1);
			this.startTime = 0L;
		}
	}

	@Override
	public void progressStagePercentage(int progress) {
		if (this.minecraft.running || this.canStop) {
			long time = System.currentTimeMillis();
			if (time - this.startTime >= 20L) {
				this.startTime = time;
				this.minecraft.renderer.beginRenderGame(1.0F);
				GL11.glEnable(GL11.GL_ALPHA_TEST);
				int width = this.minecraft.resolution.scaledWidth;
				int height = this.minecraft.resolution.scaledHeight;
				GL11.glDisable(GL11.GL_DEPTH_TEST);
				GL11.glMatrixMode(GL11.GL_PROJECTION);
				GL11.glLoadIdentity();
				GL11.glOrtho(0.0, this.minecraft.resolution.scaledWidthExact, this.minecraft.resolution.scaledHeightExact, 0.0, 100.0, 300.0);
				GL11.glMatrixMode(GL11.GL_MODELVIEW);
				GL11.glLoadIdentity();
				GL11.glTranslatef(0.0F, 0.0F, -200.0F);
				Tessellator t = Tessellator.instance;
				this.minecraft.renderEngine.loadTexture(this.backgroundPath).bind();
				// Texture coordinates are the size divided by 32, so one copy of the background
				// spans 32 scaled units; a 320 by 240 screen gets u from 0 to 10 and v from 0 to
				// 7.5.
				float tileSize = 32.0F;
				t.startDrawingQuads();
				t.setColorOpaque_I(4210752);
				t.addVertexWithUV(0.0, (double)height, 0.0, 0.0, (double)((float)height / tileSize));
				t.addVertexWithUV((double)width, (double)height, 0.0, (double)((float)width / tileSize), (double)((float)height / tileSize));
				t.addVertexWithUV((double)width, 0.0, 0.0, (double)((float)width / tileSize), 0.0);
				t.addVertexWithUV(0.0, 0.0, 0.0, 0.0, 0.0);
				t.draw();
				// Progress is added to x in scaled units against a 100-unit bar, so values 0 to
				// 100 fill it; 50 fills it to the middle.
				if (progress >= 0) {
					byte barWidth = 100;
					byte barHeight = 2;
					int x = width / 2 - barWidth / 2;
					int y = height / 2 + 16;
					GL11.glDisable(GL11.GL_TEXTURE_2D);
					t.startDrawingQuads();
					t.setColorOpaque_I(8421504);
					t.addVertex((double)x, (double)y, 0.0);
					t.addVertex((double)x, (double)(y + barHeight), 0.0);
					t.addVertex((double)(x + barWidth), (double)(y + barHeight), 0.0);
					t.addVertex((double)(x + barWidth), (double)y, 0.0);
					t.setColorOpaque_I(8454016);
					t.addVertex((double)x, (double)y, 0.0);
					t.addVertex((double)x, (double)(y + barHeight), 0.0);
					t.addVertex((double)(x + progress), (double)(y + barHeight), 0.0);
					t.addVertex((double)(x + progress), (double)y, 0.0);
					t.draw();
					GL11.glEnable(GL11.GL_TEXTURE_2D);
				}

				// Each line is centred by its measured width; the title sits 20 units above the
				// centre, the stage 4 below and the tip 28 below.
				this.minecraft.fontRenderer.drawStringWithShadow(this.title, (width - this.minecraft.fontRenderer.getStringWidth(this.title)) / 2, height / 2 - 4 - 16, 16777215);
				this.minecraft.fontRenderer.drawStringWithShadow(this.stage, (width - this.minecraft.fontRenderer.getStringWidth(this.stage)) / 2, height / 2 - 4 + 8, 16777215);
				this.minecraft.fontRenderer.drawStringWithShadow(this.tip, (width - this.minecraft.fontRenderer.getStringWidth(this.tip)) / 2, height / 2 - 4 + 32, 16777215);
				this.minecraft.renderer.endRenderGame(1.0F);
				// Pushes the drawn frame to the window from inside this call.
				Display.update();

				try {
					Thread.yield();
				} catch (Exception e) {

				}

			}
		} else {
			throw new MinecraftError();
		}
	}

}
