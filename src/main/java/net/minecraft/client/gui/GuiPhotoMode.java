/*
 * Runs a camera-style screen over the current world: mouse drags, wheel scrolls, buttons and
 * sliders set goal values for rotation, zoom, tilt, fog and pan, and drawScreen eases the live
 * values toward those goals while keeping the previous step so the get methods can interpolate by
 * partial tick. Time-of-day and season controls write a temporary world time, and onClosed puts
 * back the time captured in the constructor. When shaders are enabled, the constructor builds a
 * PhotoModeRenderer, init installs it and onClosed restores previousRenderer, so init must run
 * before onClosed. A screenshot is requested by a flag and taken on the next drawScreen.
 */
package net.minecraft.client.gui;

import java.io.File;
import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.modelviewer.elements.GuiListenerButton;
import net.minecraft.client.render.Renderer;
import net.minecraft.client.render.shader.PhotoModeRenderer;
import net.minecraft.client.render.shader.Shaders;
import net.minecraft.core.Global;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.util.helper.ScreenShot;
import net.minecraft.core.util.helper.Utils;
import net.minecraft.core.world.season.Season;
import net.minecraft.core.world.season.Seasons;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GuiPhotoMode extends GuiScreen {
	private GuiButton buttonRotateLeft;
	private GuiButton buttonRotateRight;
	private GuiButton buttonCenterScreen;

	private GuiSlider sliderTimeOfDay;
	private GuiButton buttonSeason;

	private GuiButton buttonTakeScreenshot;
	private GuiListenerButton buttonOpenScreenshotFolder;
	private GuiButton buttonExit;

	private GuiSlider sliderFog;
	private GuiSlider sliderTilt;

	private GuiButton buttonShaders;
	private GuiSlider sliderIntensity;

	private GuiButton buttonShowPlayer;

	private final long originalTOD;
	private long desiredTOD = -1;
	private long desiredDay = -1;
	private int desiredSeason = -1;

	public boolean showPlayer = true;

	public GuiPhotoMode() {
		Minecraft mc = Minecraft.getMinecraft(this);

		// photoModeRenderer stays null when shaders are disabled, so every later use of it,
		// buttonShaders or sliderIntensity is guarded by the same Shaders.enableShaders check.
		if(Shaders.enableShaders) photoModeRenderer = new PhotoModeRenderer(mc, this);
		previousRenderer = mc.renderer;

		mc.theWorld.updateSeasonAndLight();
		// World time captured once here is the value restored on close and the source of the
		// default day and time of day.
		originalTOD = mc.theWorld.getWorldTime();
	}

	/**
	 * Each getter blends the previous step's value with the current one by the partial tick f,
	 * e.g. lastIRotation 0, iRotation 1, f 0.25 gives 0.25.
	 */
	public float getRotation(float f) {
		return lastIRotation + (iRotation - lastIRotation) * f;
	}
	public float getZoom(float f) {
		return lastIZoom + (iZoom - lastIZoom) * f;
	}
	public float getTilt(float f) {
		return lastITilt + (iTilt - lastITilt) * f;
	}
	public float getFog(float f) {
		return lastIFog + (iFog - lastIFog) * f;
	}
	public float getPanX(float f) {
		return lastIPanX + (iPanX - lastIPanX) * f;
	}
	public float getPanY(float f) {
		return lastIPanY + (iPanY - lastIPanY) * f;
	}

	/**
	 * Each camera value comes as a triple: the live value, its value one easing step earlier for
	 * interpolation, and the goal that drawScreen moves it toward.
	 */
	protected float iRotation = 0.0f;
	protected float lastIRotation = 0.0f;
	protected float iRotationGoal = 0.0f;

	protected float iZoom = 1.0f;
	protected float lastIZoom = 1.0f;
	protected float iZoomGoal = 1.0f;

	protected float iTilt = 30.0f;
	protected float lastITilt = 30.0f;
	protected float iTiltGoal = 30.0f;

	private float iFog = 1.0f;
	private float lastIFog = 1.0f;
	private float iFogGoal = 1.0f;

	protected float iPanX = 0.0f;
	protected float lastIPanX = 0.0f;
	protected float iPanXGoal = 0.0f;

	protected float iPanY = 0.0f;
	protected float lastIPanY = 0.0f;
	protected float iPanYGoal = 0.0f;

	private boolean isMouseDown = false;
	private int mouseButton;
	private int mouseDownX;
	private int mouseDownY;
	/**
	 * Pan and rotation at the moment a drag began; drag offsets are added to these rather than to
	 * the moving live values.
	 */
	private float lastEndPanX;
	private float lastEndPanY;
	private float lastEndRotation;

	public float intensityValue = 1.0F;

	protected boolean shouldScreenshot = false;

	protected PhotoModeRenderer photoModeRenderer;
	public Renderer previousRenderer;

	protected boolean showHelpText = true;

	@Override
	public void init() {
		super.init();

		I18n i18n = I18n.getInstance();

		buttonExit = new GuiButton(5, 0, 0, 20, 20, "X");

		buttonRotateLeft = new GuiButton(0, this.width / 2 - 59 - 2 - 20, this.height - 20, 20, 20, "<");
		buttonRotateRight = new GuiButton(1, this.width / 2 + 59 + 2 + 1, this.height - 20, 20, 20, ">");

		buttonTakeScreenshot = new GuiButton(4, width / 2 - 59, height - 20, 98, 20, i18n.translateKey("gui.photo_mode.button.take_screenshot"));
		buttonOpenScreenshotFolder = ((GuiListenerButton)new GuiListenerButton(30, this.buttonTakeScreenshot.getWidth()+this.buttonTakeScreenshot.getX() + 1, this.buttonTakeScreenshot.getY(), 20, 20, "").setTextures("minecraft:gui/misc/button_folder", "minecraft:gui/misc/button_folder_highlighted", "minecraft:gui/misc/button_folder"));

		buttonOpenScreenshotFolder.setActionListener(() -> {
			File f = new File(mc.getMinecraftDir(), "screenshots");
			f.mkdirs();
			Utils.openDirectory(f);
		});

		buttonCenterScreen = new GuiButton(10, this.width - 120, 0, 120, 20, i18n.translateKey("gui.photo_mode.button.center_camera"));

		buttonShowPlayer = new GuiButton(11, this.width - 120, 0, 120, 20, "");

		// "Time of Day" slider
		sliderTimeOfDay = new GuiSlider(2, this.width - 120, 0, 120, 20, "", 0f);
		// "Season" button
		buttonSeason = new GuiButton(3, this.width - 120, 0, 120, 20, "");

		sliderFog = new GuiSlider(6, this.width - 120, 0, 120, 20, "", (float)(Math.log(iFogGoal) / Math.log(2.0D) + 8.0D) / 8.0F);

		sliderTilt = new GuiSlider(7, this.width - 120, 0, 120, 20, "", iTiltGoal / 90.0F);

		// Shader button
		if(Shaders.enableShaders) {
			buttonShaders = new GuiButton(8, this.width - 120, 0, 120, 20, "");
			sliderIntensity = new GuiSlider(9, this.width - 120, 0, 120, 20, "", intensityValue);
			if (photoModeRenderer.getActiveShader() == null) sliderIntensity.enabled = false;
		}

		this.controlList.add(buttonCenterScreen);
		this.controlList.add(buttonShowPlayer);
		this.controlList.add(sliderTilt);

		if(Shaders.enableShaders) mc.setRenderer(photoModeRenderer);
		if(!mc.theWorld.isClientSide) {
			this.controlList.add(sliderTimeOfDay);
			this.controlList.add(sliderFog);
			this.controlList.add(buttonSeason);
		}
		if(Shaders.enableShaders) {
			this.controlList.add(buttonShaders);
			this.controlList.add(sliderIntensity);
		}

		// Only the controls added so far are stacked down the right-hand column at a 21-pixel
		// pitch; the bottom-row buttons added afterwards keep their own positions.
		int i = 0;
		for (GuiButton button : this.controlList) {
			button.yPosition = (i++ * 21);
		}

		this.controlList.add(buttonRotateLeft);
		this.controlList.add(buttonRotateRight);
		this.controlList.add(buttonTakeScreenshot);
		this.controlList.add(buttonOpenScreenshotFolder);
		this.controlList.add(buttonExit);

		// -1 marks the first init; init can run again on the same instance, and the chosen time
		// must survive that.
		if (desiredTOD == -1) {
			// If this is the first launch, set the time of day to the initial time of day
			desiredTOD = originalTOD % 24000L;
		} else {
			// In case the screen was reinitialized, set the TOD slider to the actual time of day
			sliderTimeOfDay.sliderValue = desiredTOD / 24000.0F;
		}

		if(desiredDay == -1) desiredDay = originalTOD/24000L*24000L;

		updateButtonsText();
	}

	@Override
	public void onClosed() {
		// Restores the captured time and renderer so the world leaves photo mode as it entered it.
		mc.theWorld.setWorldTimeUpdateTicks(originalTOD);
		if(Shaders.enableShaders) mc.setRenderer(previousRenderer);
		mc.theWorld.updateSeasonAndLight();
	}

	@Override
	protected void buttonPressed(GuiButton button) {
		if (button == buttonRotateLeft) {
			iRotationGoal += 1.0F;
			// Truncating snaps the goal to a whole step toward zero, e.g. a goal of 0.6 plus 1
			// becomes 1, not 1.6.
			iRotationGoal = (int)iRotationGoal;
		} else if (button == buttonRotateRight) {
			iRotationGoal -= 1.0F;
			iRotationGoal = (int)iRotationGoal;
		} else if (button == buttonSeason) {
			// Cycles -1, 0, 1, 2, 3 and back to -1, where -1 means the world's own day.
			desiredSeason++;
			if(desiredSeason > 3) desiredSeason = -1;

			if(desiredSeason == -1) {
				desiredDay = originalTOD/24000L*24000L;
			} else {
				// Picks a fixed day per season at 24000 ticks a day, e.g. season 1 gives 240000
				// ticks, the start of day 10, before the chosen time of day is added.
				desiredDay = (168_000*desiredSeason)+72_000;
			}

			mc.theWorld.setWorldTimeUpdateTicks(desiredDay + desiredTOD);
			mc.theWorld.updateSeasonAndLight();
		} else if (button == buttonTakeScreenshot) {
			shouldScreenshot = true;
		} else if (button == buttonExit) {
			mc.displayGuiScreen(null);
		} else if (button == buttonShaders) {
			// Holding Ctrl jumps to the first shader instead of the next one; the intensity slider
			// is usable only while a shader is active.
			boolean ctrl = (Keyboard.isKeyDown(Keyboard.KEY_LCONTROL) || Keyboard.isKeyDown(Keyboard.KEY_RCONTROL));
			if(ctrl) {
				photoModeRenderer.first();
			} else {
				photoModeRenderer.next();
			}
			sliderIntensity.enabled = photoModeRenderer.getActiveShader() != null;
		} else if (button == buttonCenterScreen) {
			this.iPanXGoal = 0;
			this.iPanYGoal = 0;
		} else if (button == buttonShowPlayer) {
			showPlayer = !showPlayer;
		}

		updateButtonsText();
	}
	@Override
	public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		super.mouseClicked(mouseX, mouseY, mouseButton);

		// A drag starts only when the superclass handled the click without selecting a button, so
		// clicks on controls never move the camera.
		if (!isMouseDown && this.selectedButton == null) {
			showHelpText = false;

			isMouseDown = true;
			mouseDownX = mouseX;
			mouseDownY = mouseY;

			lastEndPanX = iPanX;
			lastEndPanY = iPanY;
			lastEndRotation = iRotation;

			this.mouseButton = mouseButton;
		}
	}

	@Override
	public void mouseMovedOrButtonReleased(int mouseX, int mouseY, int mouseButton) {
		super.mouseMovedOrButtonReleased(mouseX, mouseY, mouseButton);

		// A button value other than -1 is taken as the release and ends the drag; -1 is treated as
		// a move while the button is held.
		if (isMouseDown && mouseButton != -1) {
			isMouseDown = false;
		} else if (isMouseDown) {
			if (this.mouseButton == 0) {
				// Higher zoom makes the same drag pan less: at zoom 1 the divisor is 2/3, so a
				// 10-pixel drag moves the pan goal by 15.
				float div = (float)Math.pow(2.0D, this.iZoom) / 3.0F;
				this.iPanXGoal = (lastEndPanX + (mouseX - mouseDownX) / div);
				this.iPanYGoal = (lastEndPanY + (mouseY - mouseDownY) / div);
			} else {
				// Any button other than 0 rotates instead, 128 pixels of horizontal drag giving
				// one unit of rotation.
				this.iRotationGoal = (lastEndRotation + (mouseX - mouseDownX)/128.0f);
			}
		}
	}

	protected long lastUpdateTime = 0;
	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTick) {
		GL11.glViewport(0, 0, mc.resolution.width, mc.resolution.height);

		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);

		GL11.glMatrixMode(GL11.GL_PROJECTION);
		GL11.glLoadIdentity();
		GL11.glOrtho(0.0D, mc.resolution.scaledWidth, mc.resolution.scaledHeight, 0.0D, 1000.0D, 3000.0D);
		GL11.glMatrixMode(GL11.GL_MODELVIEW);
		GL11.glLoadIdentity();
		GL11.glTranslatef(0.0F, 0.0F, -2000.0F);

		long currentTime = System.currentTimeMillis();
		// Easing steps at most once every 5 ms or more, independent of frame rate, and each step
		// covers a fixed fraction of the remaining gap: 8% for zoom, rotation, tilt and fog, 40%
		// for pan, e.g. zoom 1 toward 1.25 becomes 1.02 after one step.
		if(currentTime > lastUpdateTime + 5) {
			lastIZoom = iZoom;
			if (iZoom != iZoomGoal) {
				iZoom += (iZoomGoal - iZoom) * 0.08f;
				// Snapping once within a small threshold stops the exponential approach from never
				// quite reaching the goal.
				if (Math.abs(iZoom - iZoomGoal) < 0.0005f) {
					iZoom = iZoomGoal;
				}
			}
			lastIRotation = iRotation;
			if (iRotation != iRotationGoal) {
				iRotation += (iRotationGoal - iRotation) * 0.08f;
				if (Math.abs(iRotation - iRotationGoal) < 0.0005f) {
					iRotation = iRotationGoal;
				}
			}
			lastITilt = iTilt;
			if (iTilt != iTiltGoal) {
				iTilt += (iTiltGoal - iTilt) * 0.08f;
				if (Math.abs(iTilt - iTiltGoal) < 0.01f) {
					iTilt = iTiltGoal;
				}
			}
			lastIFog = iFog;
			if (iFog != iFogGoal) {
				iFog += (iFogGoal - iFog) * 0.08f;
				if (Math.abs(iFog - iFogGoal) < 0.00005f) {
					iFog = iFogGoal;
				}
			}
			lastIPanX = iPanX;
			if (this.iPanX != this.iPanXGoal) {
				this.iPanX += (this.iPanXGoal - this.iPanX) * 0.4F;
				if (Math.abs(this.iPanX - this.iPanXGoal) < 0.01f) {
					this.iPanX = this.iPanXGoal;
				}
			}
			lastIPanY = iPanY;
			if (this.iPanY != this.iPanYGoal) {
				this.iPanY += (this.iPanYGoal - this.iPanY) * 0.4F;
				if (Math.abs(this.iPanY - this.iPanYGoal) < 0.01f) {
					this.iPanY = this.iPanYGoal;
				}
			}

			lastUpdateTime = currentTime;
		}

		// The centre button is enabled only while both the live pan and its goal are away from the
		// origin.
		buttonCenterScreen.enabled = (this.iPanX != 0 || this.iPanY != 0) && (this.iPanXGoal != 0 || this.iPanYGoal != 0);

		// On a screenshot frame the superclass drawing, and with it the controls, is skipped for
		// that frame.
		if(!shouldScreenshot) {
			super.drawScreen(mouseX, mouseY, partialTick);
		} else {
			ScreenShot.saveScreenshot(Global.accessor.getMinecraftDir(), this.mc.resolution.width, this.mc.resolution.height);
			shouldScreenshot = false;
		}

		scroll(Mouse.getDWheel());

		// Set the proposed time of day and update the slider text
		if (sliderTimeOfDay.dragging) {
			long sliderTOD = (long) (sliderTimeOfDay.sliderValue * 24_000.0F);

			// A slider at exactly zero means the world's original time of day, not tick 0.
			if(sliderTimeOfDay.sliderValue == 0.0F) desiredTOD = originalTOD % 24_000L;
			else desiredTOD = sliderTOD;

			mc.theWorld.setWorldTimeUpdateTicks(desiredDay + desiredTOD);
			mc.theWorld.updateSeasonAndLight();

			updateButtonsText();
		}
		if (sliderTilt.dragging) {
			// Tilt is 90 degrees times the slider value, truncated; the initial value of about
			// 0.3333 gives 30, matching the starting tilt.
			iTiltGoal = (int)(90 * sliderTilt.sliderValue);
			updateButtonsText();
		}
		if(sliderFog.dragging) {
			// Maps the slider exponentially: 1 gives 1, 0.5 gives 2^-4 = 0.0625, 0 gives 1/256.
			iFogGoal = (float)Math.pow(2.0D, 8.0F*sliderFog.sliderValue-8.0F);
			updateButtonsText();
		}

		if(Shaders.enableShaders && sliderIntensity.dragging) {
			intensityValue = sliderIntensity.sliderValue;
			updateButtonsText();
		}

		if(showHelpText) drawStringCentered(this.fontRenderer, I18n.getInstance().translateKey("gui.photo_mode.label.mouse_hint"), this.width / 2, this.height - 36, 0xFFFFFF);
	}

	/**
	 * Updates the text on the buttons and sliders
	 */
	private void updateButtonsText() {
		I18n i18n = I18n.getInstance();

		if(buttonSeason != null) {
			Season[] seasons = {Seasons.OVERWORLD_SPRING, Seasons.OVERWORLD_SUMMER, Seasons.OVERWORLD_FALL, Seasons.OVERWORLD_WINTER};
			String seasonName = i18n.translateKey("gui.photo_mode.button.season.default");
			if(desiredSeason >= 0) {
				seasonName = seasons[desiredSeason].getTranslatedName().toUpperCase(Locale.ROOT);
			}

			buttonSeason.displayString = i18n.translateKeyAndFormat("gui.photo_mode.button.season", seasonName);
		}

		String timeOfDay = i18n.translateKey("gui.photo_mode.button.time_of_day.default");

		// A zero slider value shows the default label, matching the time-of-day rule in
		// drawScreen.
		if (sliderTimeOfDay.sliderValue != 0.0F) {
			timeOfDay = String.valueOf((long) (sliderTimeOfDay.sliderValue * 24_000.0F));
		}

		sliderTimeOfDay.displayString = i18n.translateKeyAndFormat("gui.photo_mode.button.time_of_day", timeOfDay);

		sliderFog.displayString = i18n.translateKeyAndFormat("gui.photo_mode.button.fog", ((int)(100 * sliderFog.sliderValue)) + "%");

		String tilt = i18n.translateKey("gui.photo_mode.button.tilt.default");
		// The default label is shown only at 30 degrees, the starting tilt.
		if ((int)(90 * sliderTilt.sliderValue) != 30) {
			tilt =  (int)(90 * sliderTilt.sliderValue) + " degrees";
		}

		sliderTilt.displayString = i18n.translateKeyAndFormat("gui.photo_mode.button.tilt", tilt);

		if(Shaders.enableShaders) {
			String activeShader = photoModeRenderer.getActiveShader();
			if (activeShader == null)
				activeShader = i18n.translateKey("gui.photo_mode.button.shader.none");

			activeShader = activeShader.toUpperCase(Locale.ROOT);
			buttonShaders.displayString = i18n.translateKeyAndFormat("gui.photo_mode.button.shader", activeShader);

			sliderIntensity.displayString = i18n.translateKeyAndFormat("gui.photo_mode.button.intensity", ((int) (100 * sliderIntensity.sliderValue)) + "%");
		}

		buttonShowPlayer.displayString = i18n.translateKeyAndFormat("gui.photo_mode.button.show_player", showPlayer ? i18n.translateKey("gui.photo_mode.button.show_player.on") : i18n.translateKey("gui.photo_mode.button.show_player.off"));
	}

	/**
	 * Only the sign of the wheel delta counts; each call moves the zoom goal by 0.25 whatever the
	 * delta's size, with no limit.
	 */
	public void scroll(int i) {
		if (i < 0) {
			iZoomGoal -= 0.25F;
		} else if (i > 0) {
			iZoomGoal += 0.25F;
		}
	}

}
