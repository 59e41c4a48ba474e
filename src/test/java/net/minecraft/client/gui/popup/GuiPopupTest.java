package net.minecraft.client.gui.popup;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.TestClient;
import net.minecraft.client.gui.GuiScreen;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

/**
 * Opens a real window: run under a display (xvfb-run).
 */
public class GuiPopupTest {
	@ClassRule
	public static TemporaryFolder temp = new TemporaryFolder();
	private static Minecraft mc;

	private final GuiScreen parent = new GuiScreen();
	private final List<Object[]> closes = new ArrayList<>();

	@BeforeClass
	public static void startClient() {
		mc = TestClient.start(temp.getRoot());
	}

	@AfterClass
	public static void stopClient() {
		Display.destroy();
	}

	/**
	 * Eight entries in a list 62 high (three rows show), shown over the parent and drawn once.
	 */
	private GuiPopup open() {
		return this.open(2, "a", "b", "c", "d", "e", "f", "g", "h");
	}

	private GuiPopup open(int selected, String... labels) {
		mc.displayGuiScreen(this.parent);
		GuiPopup popup = new PopupBuilder(this.parent, 150).withLabel("gui.pick_monster.label.title")
			.withList("list", 62, labels, labels, selected, true).closeOnEsc(0).closeOnClickOut(5)
			.withOnCloseListener((status, results) -> this.closes.add(new Object[] {status, results})).build();
		mc.displayGuiScreen(popup);
		popup.drawScreen(-1, -1, 0);
		return popup;
	}

	private int listTop() {
		// Popup: 8 margin, label 8, gap 4, list 62, 8 margin = 90 high, centred.
		return mc.currentScreen.height / 2 - 45 + 20;
	}

	private void assertClosed(int status, int output) {
		assertSame(this.parent, mc.currentScreen);
		assertEquals(1, this.closes.size());
		assertEquals(status, this.closes.get(0)[0]);
		assertEquals(output, ((Map<?, ?>) this.closes.get(0)[1]).get("list"));
	}

	@Test
	public void clickingAnEntryClosesWithStatus1AndItsIndex() {
		GuiPopup popup = this.open();
		int x = popup.width / 2;
		// The list starts scrolled 30 px, to show the selected entry 2, which is disabled: clicking it
		// does nothing.
		popup.mouseClicked(x, this.listTop() + 20, 0);
		assertSame(popup, mc.currentScreen);
		popup.mouseClicked(x, this.listTop() + 40, 0);
		this.assertClosed(1, 3);
	}

	@Test
	public void escapeAndAClickOutsideCloseWithTheirStatusAndTheOldSelection() {
		this.open().keyTyped((char) 27, Keyboard.KEY_ESCAPE, 0, 0);
		this.assertClosed(0, 2);
		this.closes.clear();
		GuiPopup popup = this.open();
		// A click inside the box but beside the list closes nothing.
		popup.mouseClicked(popup.width / 2 - 73, popup.height / 2, 0);
		assertSame(popup, mc.currentScreen);
		popup.mouseClicked(2, 2, 0);
		this.assertClosed(5, 2);
	}

	/**
	 * Drags the scrollbar's thumb 100 px down from y below the list's top, then draws the list again.
	 */
	private void dragScrollbar(GuiPopup popup, int y) {
		int barX = popup.width / 2 + 75 - 8 - 4;
		popup.mouseClicked(barX, this.listTop() + y, 0);
		popup.drawScreen(barX, this.listTop() + y + 100, 0);
		popup.mouseMovedOrButtonReleased(barX, 0, 0);
		popup.drawScreen(-1, -1, 0);
	}

	@Test
	public void draggingTheScrollbarScrollsTheEntriesUnderThePointer() {
		GuiPopup popup = this.open();
		// Scrolled 30 of 100 px, the 22 px thumb starts 11 px down its 60 px track.
		this.dragScrollbar(popup, 17);
		// Now scrolled to the end: the last row shows entry 7.
		popup.mouseClicked(popup.width / 2, this.listTop() + 50, 0);
		this.assertClosed(1, 7);

		// Four entries, the first selected: not scrolled, the 45 px thumb starts at the top of its track.
		this.closes.clear();
		popup = this.open(0, "a", "b", "c", "d");
		this.dragScrollbar(popup, 5);
		// Scrolled 20 px to the end: the last row shows entry 3.
		popup.mouseClicked(popup.width / 2, this.listTop() + 50, 0);
		this.assertClosed(1, 3);
	}
}
