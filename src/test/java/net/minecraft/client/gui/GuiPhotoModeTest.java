package net.minecraft.client.gui;

import static org.junit.Assert.*;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.TestClient;
import net.minecraft.client.render.camera.EntityCameraIsometric;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.world.Dimension;
import net.minecraft.core.world.World;
import net.minecraft.core.world.save.SaveHandlerClientMP;
import net.minecraft.core.world.season.Seasons;
import net.minecraft.core.world.type.WorldTypes;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.opengl.Display;

/**
 * Draws into a real window: run under a display (xvfb-run).
 */
public class GuiPhotoModeTest {
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();
	private Minecraft mc;

	@Before
	public void summerAfternoon() {
		this.mc = TestClient.start(this.temp.getRoot());
		this.mc.theWorld = new World(new SaveHandlerClientMP(), "Test", Dimension.overworld, WorldTypes.OVERWORLD_EXTENDED, 0L);
		// Day 8, in summer, 6000 ticks into the day.
		this.mc.theWorld.setWorldTimeUpdateTicks(8 * 24000L + 6000L);
	}

	@After
	public void closeWindow() {
		Display.destroy();
	}

	private GuiPhotoMode open() {
		GuiPhotoMode screen = new GuiPhotoMode();
		this.mc.displayGuiScreen(screen);
		return screen;
	}

	private GuiButton button(GuiPhotoMode screen, int id) {
		for (GuiButton button : screen.controlList) {
			if (button.id == id) return button;
		}
		return null;
	}

	/**
	 * Pressed at x along the button (0 to 1), a frame, and let go.
	 */
	private void click(GuiPhotoMode screen, int id, float along) {
		GuiButton button = this.button(screen, id);
		int x = button.xPosition + 4 + (int) ((button.width - 8) * along), y = button.yPosition + 5;
		screen.mouseClicked(x, y, 0);
		if (this.mc.currentScreen == screen) screen.drawScreen(x, y, 0.0F);
		screen.mouseMovedOrButtonReleased(x, y, 0);
	}

	/**
	 * Frames enough for the camera to reach its goals.
	 */
	private void ease(GuiPhotoMode screen) {
		for (int i = 0; i < 400; i++) {
			screen.lastUpdateTime = 0;
			screen.drawScreen(0, 0, 0.0F);
		}
	}

	@Test
	public void buttonsTurnTheCameraSetTheWorldsSeasonAndTimeAndTakeAScreenshot() {
		GuiPhotoMode screen = this.open();
		this.click(screen, 1, 0.5F);
		this.click(screen, 1, 0.5F);
		this.click(screen, 0, 0.5F);
		assertEquals(-1.0F, screen.iRotationGoal, 0.0F);
		// Winter is the fourth press: its fixed day, at the world's time of day.
		for (int i = 0; i < 4; i++) this.click(screen, 3, 0.5F);
		assertEquals(3 * 168000L + 72000L + 6000L, this.mc.theWorld.getWorldTime());
		assertSame(Seasons.OVERWORLD_WINTER, this.mc.theWorld.getSeasonManager().getCurrentSeason());
		assertEquals("Season: WINTER", this.button(screen, 3).displayString);
		// A fifth press goes back to the world's own day; the time of day slider then keeps it (summer).
		this.click(screen, 3, 0.5F);
		this.click(screen, 2, 0.75F);
		assertEquals(8 * 24000L + 18000L, this.mc.theWorld.getWorldTime(), 100L);
		assertSame(Seasons.OVERWORLD_SUMMER, this.mc.theWorld.getSeasonManager().getCurrentSeason());
		// The show-player toggle is what the photo camera asks.
		EntityCameraIsometric camera = new EntityCameraIsometric(this.mc, new Mob(this.mc.theWorld));
		assertTrue(camera.showPlayer());
		this.click(screen, 11, 0.5F);
		assertFalse(camera.showPlayer());
		assertEquals("Show player: Off", this.button(screen, 11).displayString);
		// The frame after the press saves the window's pixels.
		this.click(screen, 4, 0.5F);
		File[] shots = new File(this.temp.getRoot(), "screenshots").listFiles();
		assertEquals(1, shots.length);
		assertTrue(shots[0].getName().endsWith(".png"));
		// X closes, and the world's time is what it was.
		this.click(screen, 5, 0.5F);
		assertNull(this.mc.currentScreen);
		assertEquals(8 * 24000L + 6000L, this.mc.theWorld.getWorldTime());
	}

	@Test
	public void dragsPanOrTurnTheWheelZoomsAndTheSlidersSetFogAndTilt() {
		GuiPhotoMode screen = this.open();
		// A left drag of 10 pixels pans by 15 at zoom 1; the centre button puts it back.
		screen.mouseClicked(100, 100, 0);
		screen.mouseMovedOrButtonReleased(110, 90, -1);
		screen.mouseMovedOrButtonReleased(110, 90, 0);
		assertEquals(15.0F, screen.iPanXGoal, 0.001F);
		assertEquals(-15.0F, screen.iPanYGoal, 0.001F);
		this.ease(screen);
		assertEquals(15.0F, screen.getPanX(1.0F), 0.001F);
		this.click(screen, 10, 0.5F);
		assertEquals(0.0F, screen.iPanXGoal, 0.0F);
		// Another button's drag turns, 128 pixels a step.
		screen.mouseClicked(100, 100, 1);
		screen.mouseMovedOrButtonReleased(164, 100, -1);
		screen.mouseMovedOrButtonReleased(164, 100, 1);
		assertEquals(0.5F, screen.iRotationGoal, 0.001F);
		screen.scroll(-3);
		screen.scroll(-120);
		screen.scroll(1);
		assertEquals(0.75F, screen.iZoomGoal, 0.0F);
		// Half the fog slider is 2^-4 of the fog distance; all of the tilt slider is 90 degrees.
		this.click(screen, 6, 0.5F);
		this.click(screen, 7, 1.0F);
		assertEquals(90.0F, screen.iTiltGoal, 0.0F);
		this.ease(screen);
		assertEquals(0.0625F, screen.getFog(1.0F), 0.001F);
		// A new size keeps the sliders where the camera is.
		screen.setWorldAndResolution(this.mc, 300, 200);
		assertEquals("Tilt: 90 degrees", this.button(screen, 7).displayString);
		assertEquals("Fog: 50%", this.button(screen, 6).displayString);
	}

	@Test
	public void aServersWorldHasNoTimeFogOrSeasonAndNoShaderButtonsShow() {
		this.mc.theWorld.isClientSide = true;
		GuiPhotoMode screen = this.open();
		assertEquals("[0, 1, 4, 5, 7, 10, 11, 30]", screen.controlList.stream().map(b -> b.id).sorted().collect(java.util.stream.Collectors.toList()).toString());
	}
}
