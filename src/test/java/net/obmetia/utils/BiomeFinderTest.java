/*
 * Tests the biome map window through its static settings, its Swing components and its private
 * fields, read by reflection. Each test starts from a small map and ends by disposing every frame.
 * Images are found by walking the component tree breadth first and taking labels in order. Maps
 * are compared pixel by pixel against fresh renders of a chosen seed. Further tests cover saved
 * chunks, typed controls, a Reload clicked during the first render, command-line arguments and
 * seed parsing.
 */
package net.obmetia.utils;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BiomeFinderTest {
	/**
	 * The desert colour as RGB. It is compared with pixels after the alpha byte is masked off.
	 */
	private static final int DESERT = 0xF0DC96;

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	@Before
	public void smallMap() {
		// The settings are static and persist between tests, so each test starts here. With 16
		// pixels at 4 blocks each around X and Z 32, the map spans blocks 0 to 63, and pixel p
		// covers blocks 4p to 4p + 3.
		BiomeFinder.seed = 0;
		BiomeFinder.renderRes = 16;
		BiomeFinder.renderScale = 4;
		BiomeFinder.posX = 32;
		BiomeFinder.posZ = 32;
		BiomeFinder.highlightLoaded = false;
	}

	@After
	public void closeWindows() {
		// Disposes every frame, including ones built by earlier finders, so no windows are left
		// open after a test.
		for (Frame frame : Frame.getFrames()) frame.dispose();
	}

	/**
	 * Reads a private field of the finder by name.
	 */
	private static Object field(BiomeFinder finder, String name) throws Exception {
		Field field = BiomeFinder.class.getDeclaredField(name);
		field.setAccessible(true);
		return field.get(finder);
	}

	private static List<Component> components(BiomeFinder finder) throws Exception {
		return components(((JFrame) field(finder, "frame")).getContentPane());
	}

	/**
	 * Walks the tree breadth first and returns every descendant, shallower ones before deeper
	 * ones. `image` relies on this order to count labels.
	 */
	private static List<Component> components(Container root) {
		List<Component> found = new ArrayList<>();
		List<Container> open = new ArrayList<>(Collections.singletonList(root));
		while (!open.isEmpty()) {
			for (Component c : open.remove(0).getComponents()) {
				found.add(c);
				if (c instanceof Container) open.add((Container) c);
			}
		}
		return found;
	}

	/** Index 0 is the map, 1 the legend. */
	private static BufferedImage image(BiomeFinder finder, int index) throws Exception {
		// Counts `JLabel`s in walk order and returns the icon image of the index-th one.
		int i = 0;
		for (Component c : components(finder)) {
			if (c instanceof JLabel && i++ == index) return (BufferedImage) ((ImageIcon) ((JLabel) c).getIcon()).getImage();
		}
		throw new AssertionError("no label " + index);
	}

	private static int[] pixels(BufferedImage image) {
		// Reads the whole image as ARGB values in row-major order, using the width as the scan
		// length.
		return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
	}

	/**
	 * Sets the static seed, builds a finder with no world, and returns its map pixels.
	 */
	private static int[] map(long seed) throws Exception {
		BiomeFinder.seed = seed;
		return pixels(image(new BiomeFinder(null), 0));
	}

	@Test
	public void seedGivesItsOwnRepeatableMapWithLegend() throws Exception {
		// 32 by 32 pixels at 64 blocks each.
		BiomeFinder.renderRes = 32;
		BiomeFinder.renderScale = 64;
		int[] one = map(1);
		assertFalse(Arrays.equals(one, map(2)));
		BiomeFinder.seed = 1;
		BiomeFinder finder = new BiomeFinder(null);
		assertArrayEquals(one, pixels(image(finder, 0)));

		Map<?, Integer> counts = (Map<?, Integer>) field(finder, "biomeCounts");
		assertTrue(counts.size() > 1);
		// One count per pixel, so the counts sum to 32 * 32 = 1024.
		assertEquals(32 * 32, counts.values().stream().mapToInt(Integer::intValue).sum());
		// The legend is 16 pixels tall for each biome counted.
		assertEquals(16 * counts.size(), image(finder, 1).getHeight());
	}

	@Test
	public void savedChunksShowTheirBiomeAndTheRestFallsBackDimmed() throws Exception {
		File world = temp.newFolder("saves", "Mine");
		// The world's seed, 7, is what the map falls back to where no chunk is saved.
		Files.write(new File(world, "level.txt").toPath(), "LevelName=Mine\nRandomSeed=7\n".getBytes(StandardCharsets.UTF_8));
		new File(world, "chunks").mkdir();
		String row = String.join(" ", Collections.nCopies(16, "minecraft:overworld.desert"));
		// Chunk 0,0 is 16 lines of 16 desert names, one name per block column.
		Files.write(new File(world, "chunks/c.0.0.txt").toPath(), String.join("\n", Collections.nCopies(16, row)).getBytes(StandardCharsets.UTF_8));

		// Highlighting is on only while the world map renders. It is turned off again so that the
		// seed-7 reference comes out undimmed.
		BiomeFinder.highlightLoaded = true;
		BufferedImage fromWorld = image(new BiomeFinder(world), 0);
		BiomeFinder.highlightLoaded = false;
		// The index is row-major: 14 * 16 + 14 = 238 is pixel (14, 14).
		int generated = map(7)[14 * 16 + 14];

		// Blocks 0-15 of chunk 0,0 are pixels 0-3; pixel 14 is block 56, never saved.
		assertEquals(DESERT, fromWorld.getRGB(1, 1) & 0xFFFFFF);
		// An unsaved pixel is the generated colour at half brightness. Shifting right by 1 and
		// masking with `0x7F7F7F` halves each channel, so `0x80FF20` becomes `0x407F10`.
		assertEquals((generated >> 1) & 0x7F7F7F, fromWorld.getRGB(14, 14) & 0xFFFFFF);
	}

	@Test
	public void typedControlsTakeEffectOnReloadAndCloseWorldGoesBackToTheSeed() throws Exception {
		File world = temp.newFolder("W");
		Files.write(new File(world, "level.txt").toPath(), "RandomSeed=5\n".getBytes(StandardCharsets.UTF_8));
		BiomeFinder finder = new BiomeFinder(world);
		Map<String, JTextField> fields = new HashMap<>();
		for (Component c : components(finder)) {
			// Text fields are keyed by the title of their border.
			if (c instanceof JTextField) fields.put(((TitledBorder) ((JTextField) c).getBorder()).getTitle(), (JTextField) c);
			// Close World is clicked in the same walk, so the reload below uses the typed seed
			// rather than the world's seed, 5.
			if (c instanceof AbstractButton && "Close World".equals(((AbstractButton) c).getText())) ((AbstractButton) c).doClick();
		}
		type(fields.get("Enter Seed"), "3");
		type(fields.get("Render Scale"), "2");
		for (Component c : components(finder)) {
			if (c instanceof AbstractButton && "Reload".equals(((AbstractButton) c).getText())) ((AbstractButton) c).doClick();
		}
		int[] reloaded = pixels(image(finder, 0));
		assertEquals(3, BiomeFinder.seed);
		assertEquals(2, BiomeFinder.renderScale);
		// `map(3)` still uses the static scale of 2, so a match shows that both typed values took
		// effect.
		assertArrayEquals(map(3), reloaded);
		assertFalse(Arrays.equals(map(5), reloaded));
	}

	@Test
	public void aReloadClickedDuringTheFirstRenderWaitsForIt() throws Exception {
		// A 600 by 600 map keeps the first render running long enough for the click to arrive
		// during it.
		BiomeFinder.renderRes = 600;
		// Clicks Reload as soon as the window shows, while the first render runs on this thread.
		Thread clicker = new Thread(() -> {
			while (true) {
				for (Frame frame : Frame.getFrames()) {
					if (!frame.isShowing()) continue;
					for (Component c : components(((JFrame) frame).getContentPane())) {
						if (c instanceof AbstractButton && "Reload".equals(((AbstractButton) c).getText())) {
							// The click is queued on the event thread rather than run from this
							// thread.
							SwingUtilities.invokeLater(((AbstractButton) c)::doClick);
							return;
						}
					}
				}
				// Busy-waits until a frame with a Reload button is showing.
				Thread.yield();
			}
		});
		clicker.start();
		// The constructor's first render runs on the test thread and returns only when that render
		// is done.
		BiomeFinder finder = new BiomeFinder(null);
		clicker.join();
		// Returns once the event thread has handled everything queued before it, including the
		// click.
		SwingUtilities.invokeAndWait(() -> {});
		Map<?, Integer> counts = (Map<?, Integer>) field(finder, "biomeCounts");
		// A total of exactly 600 * 600 shows that the counts come from a single render, with
		// nothing added twice or mixed from two renders.
		assertEquals(600 * 600, counts.values().stream().mapToInt(Integer::intValue).sum());
		assertEquals(16 * counts.size(), image(finder, 1).getHeight());
	}

	/** On the event thread: a shown field's text set from the test thread can deadlock with it. */
	private static void type(JTextField field, String text) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			field.setText(text);
			// A key release follows `setText`, so listeners that react to typing run as they would
			// for a real keystroke.
			field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_0, '0'));
		});
	}

	@Test
	public void argumentsWithoutEqualsOrUnknownAreSkippedAndLastValueWins() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		System.setOut(new PrintStream(out));
		try {
			// `bogus` has no '=' and is skipped, and `size` is unknown. `seed=abc` is overwritten
			// by the later `seed=9`.
			BiomeFinder.main(new String[] {"bogus", "size=3", "seed=abc", "seed=9", "render-res=8"});
		} finally {
			System.setOut(old);
		}
		assertTrue(out.toString().contains("Skipping argument 'bogus'"));
		assertTrue(out.toString().contains("Unknown argument 'size=3'."));
		assertEquals(9, BiomeFinder.seed);
		assertEquals(8, BiomeFinder.renderRes);
		// No argument touches highlighting, so it stays as the `@Before` method set it.
		assertFalse(BiomeFinder.highlightLoaded);
	}

	@Test
	public void seedTextIsANumberOrItsHash() {
		assertEquals(-42, BiomeFinder.parseSeed("-42"));
		// Text that is not a number becomes its `String.hashCode`.
		assertEquals("abc".hashCode(), BiomeFinder.parseSeed("abc"));
	}
}
