/*
 * Checks the toast queue and the achievement toast on a running client. GuiHudToasts starts at
 * most five toasts and holds the rest in order. A render ends any toast whose progress has left 0
 * to 1, and the render after it starts the waiting ones. AchievementToast is checked for its text,
 * icon, sound and equivalence, and for how a locked one becomes an unlocked one through the stats
 * counter. The last test swaps in a recording font renderer and the Doom HUD, renders one frame
 * and then puts back every field it changed.
 */
package net.minecraft.client.gui.toasts;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.TestClient;
import net.minecraft.client.entity.player.LocalPlayer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiIngameDoom;
import net.minecraft.client.render.FontRenderer;
import net.minecraft.client.render.WorldRenderer;
import net.minecraft.client.sound.SoundEngine;
import net.minecraft.core.achievement.AchievementList;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;
import net.minecraft.core.world.Dimension;
import net.minecraft.core.world.World;
import net.minecraft.core.world.save.SaveHandlerClientMP;
import net.minecraft.core.world.type.WorldTypes;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.opengl.Display;

/**
 * Opens a real window: run under a display (xvfb-run).
 */
public class GuiHudToastsTest {
	@ClassRule
	public static TemporaryFolder temp = new TemporaryFolder();
	private static Minecraft mc;

	@BeforeClass
	public static void startClient() {
		mc = TestClient.start(temp.getRoot());
		// Items is shared static state, so it is set up only if another test class has not already
		// done so in the same run.
		if (Items.TOOL_SHOVEL_IRON == null) Items.init();
	}

	@AfterClass
	public static void stopClient() {
		Display.destroy();
	}

	/**
	 * A toast whose progress the test sets; it logs its start and end.
	 */
	private static class TestToast implements IToastable {
		final String name;
		final List<String> log;
		/**
		 * Read on every frame through getAnimationProgress; the test pushes it outside 0 to 1 to
		 * make the toast run out.
		 */
		double progress = 0.5;

		TestToast(String name, List<String> log) {
			this.name = name;
			this.log = log;
		}

		public boolean messageOnly(long runtime) { return false; }
		public String getTitle(long runtime) { return this.name; }
		public int nameColor(long runtime) { return 0xFFFFFF; }
		public String getMessage(long runtime) { return this.name; }
		public int descriptionColor(long runtime) { return 0xFFFFFF; }
		public double getAnimationProgress(long runtime) { return this.progress; }
		public String getTexture(long runtime) { return "minecraft:gui/toast"; }
		public void onToastStart() { this.log.add("start " + this.name); }
		public void onToastEnd() { this.log.add("end " + this.name); }
		/**
		 * Equivalence is by name alone, so a fresh instance with the same name can end a shown
		 * toast.
		 */
		public boolean isEquivalentToast(IToastable toast) { return toast instanceof TestToast && ((TestToast) toast).name.equals(this.name); }
		public ItemStack getIcon(long runtime) { return null; }
	}

	@Test
	public void fiveToastsShowAndTheRestWaitInOrder() {
		List<String> log = new ArrayList<>();
		GuiHudToasts toasts = new GuiHudToasts(mc);
		List<TestToast> all = new ArrayList<>();
		for (int i = 1; i <= 7; i++) {
			TestToast toast = new TestToast("t" + i, log);
			all.add(toast);
			toasts.addToast(toast);
		}
		// Of the seven added, only the first five start; t6 and t7 wait.
		assertEquals("[start t1, start t2, start t3, start t4, start t5]", log.toString());
		assertTrue(toasts.isDisplayingToast(all.get(4)));
		assertFalse(toasts.isDisplayingToast(all.get(5)));
		// Two toasts run out: the next frame ends them, the one after starts the two queued, oldest first.
		all.get(1).progress = 1.01;
		all.get(3).progress = -0.01;
		toasts.render(0.0F);
		toasts.render(0.0F);
		assertEquals("[start t1, start t2, start t3, start t4, start t5, end t2, end t4, start t6, start t7]", log.toString());
		assertTrue(toasts.isDisplayingToast(all.get(6)));
		assertFalse(toasts.isDisplayingToast(all.get(1)));
		// Ending a toast by an equivalent one removes it once.
		toasts.endToast(new TestToast("t6", new ArrayList<>()));
		// The second call finds no t6 left, so the log gains only one entry: five starts, two
		// ends, two more starts and "end t6" make ten.
		toasts.endToast(new TestToast("t6", new ArrayList<>()));
		assertFalse(toasts.isDisplayingToast(all.get(5)));
		assertEquals("end t6", log.get(log.size() - 1));
		assertEquals(10, log.size());
	}

	@Test
	public void anAchievementToastShowsItsNameAndSoundOrItsDescriptionWhileLocked() {
		AchievementToast unlocked = new AchievementToast(AchievementList.acquireIron, false);
		unlocked.onToastStart();
		// Starting an unlocked toast plays the achievement sound.
		assertTrue(SoundEngine.getSoundSystem().playing("random.achievement"));
		assertFalse(unlocked.messageOnly(0));
		assertEquals("Achievement get!", unlocked.getTitle(0));
		assertEquals("Ironworks", unlocked.getMessage(0));
		assertEquals(16393, unlocked.getIcon(0).itemID);
		assertTrue(unlocked.getAnimationProgress(0) < 0.1);

		AchievementToast info = new AchievementToast(AchievementList.killEnemy, true);
		// Equivalence takes the locked flag into account as well as the achievement.
		assertFalse(info.isEquivalentToast(new AchievementToast(AchievementList.killEnemy, false)));
		assertTrue(info.isEquivalentToast(new AchievementToast(AchievementList.killEnemy, true)));
		info.onToastStart();
		assertTrue(info.messageOnly(0));
		assertEquals("Defeat a monster.", info.getMessage(0));
		// While locked it holds half-way, shown in full.
		info.getAnimationProgress(0);
		// The value is checked on the second read, and it stays at half-way while the achievement
		// is locked.
		assertEquals(0.5, info.getAnimationProgress(0), 0.01);
		// Unlocking it shows its toast, once.
		mc.statsCounter.add(AchievementList.killEnemy, 1);
		mc.statsCounter.add(AchievementList.killEnemy, 1);
		assertTrue(info.getAnimationProgress(0) >= 0.5);
		GuiHudToasts toasts = mc.ingameGUI.guiHudToasts;
		AchievementToast shown = new AchievementToast(AchievementList.killEnemy, false);
		// A new unlocked toast for the same achievement is found by equivalence, and ending with
		// that instance removes the shown one.
		assertTrue(toasts.isDisplayingToast(shown));
		toasts.endToast(shown);
		assertFalse(toasts.isDisplayingToast(shown));
	}

	@Test
	public void theDoomHudsFrameDrawsTheLicenceNoticeOnce() {
		List<String> texts = new ArrayList<>();
		FontRenderer font = mc.fontRenderer;
		// Records each string drawn with a shadow instead of drawing it; the real renderer is kept
		// in font and put back at the end.
		mc.fontRenderer = new FontRenderer(mc, mc.gameSettings, "/font/default.png", mc.renderEngine) {
			@Override
			public void drawStringWithShadow(String text, int x, int y, int color) {
				texts.add(text);
			}
		};
		// A world renderer, a world and a local player are set before mc.render runs with the Doom
		// HUD in place.
		mc.worldRenderer = new WorldRenderer(mc);
		mc.theWorld = new World(new SaveHandlerClientMP(), "Test", Dimension.overworld, WorldTypes.OVERWORLD_EXTENDED, 0L);
		mc.thePlayer = new LocalPlayer(mc, mc.theWorld, null, 0);
		GuiIngame hud = mc.ingameGUI;
		mc.ingameGUI = new GuiIngameDoom(mc);
		// A non-zero paid-check time makes the frame draw the notice; it goes back to 0
		// afterwards, along with the other swapped fields.
		Minecraft.hasPaidCheckTime = 1L;
		mc.render(0.0F);
		// One frame was rendered, so the notice must appear exactly once, not once per draw pass.
		assertEquals(1, texts.stream().filter("Unlicensed copy"::equals).count());
		assertTrue(texts.contains("Buy the game to support its makers"));
		Minecraft.hasPaidCheckTime = 0L;
		mc.fontRenderer = font;
		mc.thePlayer = null;
		mc.theWorld = null;
		mc.ingameGUI = hud;
	}
}
