/*
 * Checks the painting picker against a live client. Each test gets a fresh world and local player,
 * then drives the screen by faking mouse-wheel turns, drawing a frame and clicking. Before each
 * draw, the wheel value is written straight into LWJGL's Mouse, so the screen reads it as that
 * frame's turn. A subclass records drawn strings in order instead of drawing them. Choosing an art
 * sets the player's selected art and closes the screen.
 */
package net.minecraft.client.gui;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.TestClient;
import net.minecraft.client.entity.player.LocalPlayer;
import net.minecraft.client.player.controller.PlayerControllerSP;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.core.enums.ArtType;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;
import net.minecraft.core.world.Dimension;
import net.minecraft.core.world.World;
import net.minecraft.core.world.save.SaveHandlerClientMP;
import net.minecraft.core.world.type.WorldTypes;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;

/**
 * Draws into a real window: run under a display (xvfb-run).
 */
public class GuiPaintingPickerTest {
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();
	private Minecraft mc;
	private LocalPlayer player;
	private final List<String> texts = new ArrayList<>();

	@Before
	public void playerInAWorld() {
		// Items is a static registry, so it is initialised only if an earlier test in the same JVM
		// has not already done it.
		if (Items.TOOL_SHOVEL_IRON == null) {
			Items.init();
		}
		// The temporary folder is the client's game directory, so nothing a test writes outlives
		// it.
		this.mc = TestClient.start(this.temp.getRoot());
		this.mc.theWorld = new World(new SaveHandlerClientMP(), "Test", Dimension.overworld, WorldTypes.OVERWORLD_EXTENDED, 0L);
		this.mc.thePlayer = this.player = new LocalPlayer(this.mc, this.mc.theWorld, null, 0);
		this.mc.playerController = new PlayerControllerSP(this.mc);
	}

	@After
	public void closeWindow() {
		// The window opened in setup is torn down after every test, because each test starts its
		// own client.
		Display.destroy();
	}

	/**
	 * A frame after the wheel turned by notches (down is negative).
	 */
	private void frame(GuiPaintingPicker screen, int notches) throws Exception {
		// dWheel is a private static field, so it is reached by reflection and set with a null
		// instance.
		Field wheel = Mouse.class.getDeclaredField("dWheel");
		wheel.setAccessible(true);
		wheel.setInt(null, notches);
		// Clearing first means index 0 and 1 of texts are the first strings drawn in this frame.
		this.texts.clear();
		screen.drawScreen(0, 0, 0.0F);
	}

	private GuiPaintingPicker recording() {
		GuiPaintingPicker screen = new GuiPaintingPicker(this.player) {
			@Override
			public void drawString(FontRenderer fontRenderer, String text, int x, int y, int color) {
				// Nothing is drawn; each string is kept in call order, which the assertions rely
				// on.
				texts.add(text);
			}
		};
		this.mc.displayGuiScreen(screen);
		return screen;
	}

	@Test
	public void usingAPaintingOpensThePickerAndTheWheelThenAClickChoosesTheNextArt() throws Exception {
		this.player.setSelectedArt(ArtType.Huge);
		ItemStack painting = new ItemStack(Items.PAINTING);
		this.player.inventory.mainInventory[0] = painting;
		this.mc.playerController.useItem(this.player, this.mc.theWorld, painting);
		// Using the painting item is what opens the picker, so the current screen must be a
		// GuiPickMonster-free GuiPaintingPicker here.
		GuiPaintingPicker screen = (GuiPaintingPicker) this.mc.currentScreen;
		// After the last art comes the first; the centre one stands at the middle, 32 units left, at scale 2.
		this.frame(screen, -1);
		// This is one pixel inside the top-left corner of the centred art; 16 is half its height
		// at scale 2, by the same centring the second test computes.
		screen.mouseClicked(screen.width / 2 - 64 + 1, screen.height / 2 - 16 + 1, 0);
		assertSame(ArtType.Kebab, this.player.getSelectedArt());
		assertNull(this.mc.currentScreen);
	}

	@Test
	public void theCentreShowsTitleAndArtistAndOnlyALeftClickOnAnArtChooses() throws Exception {
		GuiPaintingPicker screen = this.recording();
		// With no wheel turn and no earlier choice, the centre shows Kebab: title first, then
		// artist.
		this.frame(screen, 0);
		assertEquals(ArtType.Kebab.title, this.texts.get(0));
		assertEquals(ArtType.Kebab.artist, this.texts.get(1));
		// Up from the first is the last.
		this.frame(screen, 1);
		assertEquals(ArtType.Huge.title, this.texts.get(0));
		// The centre art is 64 by 48 units, times the screen's scale, centred on the screen; left
		// and top are its corner.
		int scale = screen.getScale(screen.width, screen.height), left = screen.width / 2 - 32 * scale, top = screen.height / 2 - 48 * scale / 2;
		// A right click inside the art and a left click one pixel outside it both leave the screen
		// open.
		screen.mouseClicked(left + 10, top + 10, 1);
		screen.mouseClicked(left - 1, top + 10, 0);
		assertSame(screen, this.mc.currentScreen);
		// The far edge still counts.
		screen.mouseClicked(left + 64 * scale, top + 48 * scale, 0);
		assertSame(ArtType.Huge, this.player.getSelectedArt());
		assertNull(this.mc.currentScreen);
	}
}
