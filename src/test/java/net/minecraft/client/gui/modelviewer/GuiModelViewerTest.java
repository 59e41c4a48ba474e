package net.minecraft.client.gui.modelviewer;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.TestClient;
import net.minecraft.client.entity.player.LocalPlayer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.modelviewer.elements.GuiTextCycle;
import net.minecraft.client.render.EffectRenderer;
import net.minecraft.client.render.RenderGlobal;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.block.entity.FlowerJarBlockEntity;
import net.minecraft.core.block.entity.MobSpawnerBlockEntity;
import net.minecraft.core.block.entity.SignBlockEntity;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.EntityDispatcher;
import net.minecraft.core.entity.ItemEntity;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.entity.animal.WolfMob;
import net.minecraft.core.entity.monster.HumanMob;
import net.minecraft.core.entity.monster.ZombieArmoredMob;
import net.minecraft.core.entity.monster.ZombieMob;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.Items;
import net.minecraft.core.item.material.ArmorMaterial;
import net.minecraft.core.world.World;
import net.minecraft.core.world.generate.chunk.ChunkGenerator;
import net.minecraft.core.world.save.SaveHandlerClientMP;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;

/**
 * The viewer over a flat world, driven by clicks and keys as the player gives them. Opens a real
 * window: run under a display (xvfb-run).
 */
public class GuiModelViewerTest {
	@ClassRule
	public static TemporaryFolder temp = new TemporaryFolder();
	private static Minecraft mc;
	// The display place: the player's, held three blocks up while the viewer is open.
	private static final int X = 0, Y = ChunkGenerator.GROUND + 3, Z = 0;

	// The particles spawned through the world: key, place, motion and data.
	private final List<Object[]> spawned = new ArrayList<>();
	private GuiModelViewer viewer;

	@BeforeClass
	public static void startClient() {
		mc = TestClient.start(temp.getRoot());
		if (Items.TOOL_SHOVEL_IRON == null) {
			Items.init();
		}
	}

	@AfterClass
	public static void stopClient() {
		Display.destroy();
	}

	@Before
	public void open() {
		mc.theWorld = new World(new SaveHandlerClientMP(), "World", null, null, 0L) {
			@Override
			public void spawnParticle(String key, double x, double y, double z, double xd, double yd, double zd, int data) {
				spawned.add(new Object[] {key, x, y, z, xd, yd, zd, data});
			}
		};
		mc.thePlayer = new LocalPlayer(mc, mc.theWorld, null, 0);
		mc.thePlayer.moveTo(X + 0.5, ChunkGenerator.GROUND, Z + 0.5, 0.0F, 0.0F);
		mc.renderGlobal = new RenderGlobal();
		mc.renderGlobal.changeWorld(mc.theWorld);
		mc.effectRenderer = new EffectRenderer(mc.theWorld, mc.renderEngine);
		mc.displayGuiScreen(this.viewer = new GuiModelViewer());
	}

	@After
	public void close() {
		mc.displayGuiScreen(null);
	}

	/**
	 * The nth control: the three tabs and the two arrows come first, then the category's.
	 */
	private GuiButton control(int n) {
		return this.viewer.controlList.get(n);
	}

	/**
	 * A click at x from the control's left edge (from its right edge for a negative x).
	 */
	private void click(GuiButton control, int x) {
		x = x >= 0 ? control.xPosition + x : control.xPosition + control.width + x;
		this.viewer.mouseClicked(x, control.yPosition + control.height / 2, 0);
		this.viewer.mouseMovedOrButtonReleased(x, control.yPosition + control.height / 2, 0);
	}

	private void click(GuiButton control) {
		this.click(control, control.width / 2);
	}

	private void type(String text) {
		for (char c : text.toCharArray()) {
			this.viewer.keyTyped(c, c == '\b' ? Keyboard.KEY_BACK : 0, 0, 0);
		}
	}

	private Entity shown() {
		for (Entity entity : mc.theWorld.loadedEntityList) {
			if (entity != mc.thePlayer) return entity;
		}
		return null;
	}

	private void showEntity(Class<?> kind) {
		for (int i = 0; i < 40 && !kind.isInstance(this.shown()); i++) {
			this.click(this.viewer.buttonNextEntry);
		}
	}

	@Test
	public void blocksAreTypedOrSteppedAndTheSignSpawnerAndJarEntriesSetTheirBlockEntities() {
		assertEquals(Blocks.STONE.id, mc.theWorld.getBlockId(X, Y, Z));
		assertFalse(this.viewer.buttonNextEntry.enabled);
		this.click(this.control(5));
		this.type("\b268");
		assertEquals(Blocks.SIGN_POST_PLANKS_OAK.id, mc.theWorld.getBlockId(X, Y, Z));
		SignBlockEntity sign = (SignBlockEntity) mc.theWorld.getBlockEntity(X, Y, Z);
		this.click(this.control(7));
		this.type("Hi");
		this.click(this.control(10));
		this.type("Lo");
		assertArrayEquals(new String[] {"Hi", "", "", "Lo"}, sign.signText);
		// A step of the meta turns the sign; it stays, with its text.
		this.click(this.control(6), -3);
		assertEquals(1, mc.theWorld.getBlockMetadata(X, Y, Z));
		assertSame(sign, mc.theWorld.getBlockEntity(X, Y, Z));

		this.click(this.control(5));
		this.type("\b\b\b252");
		MobSpawnerBlockEntity spawner = (MobSpawnerBlockEntity) mc.theWorld.getBlockEntity(X, Y, Z);
		this.click(this.control(7));
		assertNotEquals("Pig", spawner.getMobId());
		assertEquals("Mob: " + spawner.getMobId(), this.control(7).displayString);
		double yaw = spawner.yaw;
		this.viewer.tick();
		assertEquals(yaw + 1000.0 / (spawner.delay + 200.0), spawner.yaw, 1.0E-4);
		assertEquals(yaw, spawner.yaw2, 0.0);
		assertEquals("smoke", this.spawned.get(0)[0]);
		assertEquals("flame", this.spawned.get(1)[0]);

		this.click(this.control(5));
		this.type("\b\b\b301");
		this.click(this.control(7), -3);
		assertEquals(Blocks.STONE.id, ((FlowerJarBlockEntity) mc.theWorld.getBlockEntity(X, Y, Z)).flowerInPot);
		this.click(this.control(7), -3);
		assertEquals(Block.getBlock(2).id, ((FlowerJarBlockEntity) mc.theWorld.getBlockEntity(X, Y, Z)).flowerInPot);

		this.viewer.keyTyped((char) 27, Keyboard.KEY_ESCAPE, 0, 0);
		assertNull(mc.currentScreen);
		assertEquals(0, mc.theWorld.getBlockId(X, Y, Z));
		assertNull(mc.theWorld.getBlockEntity(X, Y, Z));
	}

	@Test
	public void everyEntityIsSteppedThroughAndEachEntrysControlsChangeTheShownOne() {
		this.click(this.control(1));
		assertTrue(this.shown() instanceof ZombieMob);
		assertEquals(Y - 0.9, this.shown().y, 1.0E-6);
		// Each registered entity and the six that are not mobs, then round to the zombie, either way.
		int entries = EntityDispatcher.classToKeyMap.size() + 6;
		Set<Class<?>> seen = new HashSet<>();
		for (int i = 0; i < entries; i++) {
			seen.add(this.shown().getClass());
			this.click(this.viewer.buttonNextEntry);
		}
		assertEquals(entries, seen.size());
		assertTrue(this.shown() instanceof ZombieMob);
		for (int i = 0; i < entries; i++) {
			this.click(this.viewer.buttonPrevEntry);
		}
		assertTrue(this.shown() instanceof ZombieMob);
		assertEquals(1, mc.theWorld.loadedEntityList.size());

		this.showEntity(WolfMob.class);
		WolfMob wolf = (WolfMob) this.shown();
		this.click(this.control(5), -3);
		this.click(this.control(6));
		this.type("Rex");
		this.viewer.tick();
		assertEquals(1, wolf.getEntityData().getByte(1));
		assertEquals("Rex", wolf.nickname);
		this.click(this.control(7));
		this.click(this.control(10));
		this.click(this.control(11));
		this.click(this.control(12), -3);
		assertTrue(wolf.isWolfTamed());
		assertEquals("Tamed: true", this.control(7).displayString);
		assertSame(ArmorMaterial.LEATHER, wolf.getArmorMaterial());
		assertEquals(2, wolf.getWolfHeldItem().itemID);
		assertEquals("Holding item: true", this.control(11).displayString);

		// A human's nickname waits for a second without keys.
		this.showEntity(HumanMob.class);
		this.click(this.control(6));
		this.type("Steve");
		this.viewer.tick();
		assertEquals("", ((Mob) this.shown()).nickname);
		this.viewer.timeLastKeyPressed -= 1001L;
		this.viewer.tick();
		assertEquals("Steve", ((Mob) this.shown()).nickname);

		this.showEntity(ZombieArmoredMob.class);
		this.click(this.control(7));
		assertNotNull(this.shown().getHeldItem());
		assertEquals("Sword: true", this.control(7).displayString);

		this.showEntity(ItemEntity.class);
		ItemEntity item = (ItemEntity) this.shown();
		this.click(this.control(5), -3);
		this.click(this.control(7), 4 + (this.control(7).width - 8) / 2);
		assertEquals(2, item.item.itemID);
		assertEquals(32, item.item.stackSize);
		assertEquals("Stack size: 32", this.control(7).displayString);
		// Each key is read: 40 is a block's item; 400 is empty and 40000 past the table, whose last slot
		// is empty, so both keep it.
		this.click(this.control(5));
		this.type("\b40000");
		assertNull(Item.itemsList[Item.itemsList.length - 1]);
		assertEquals(40, item.item.itemID);
	}

	@Test
	public void particlesOfTheChosenTypeSpawnEachTickWithTheEntrysMotionDataAndRadius() {
		this.click(this.control(2));
		// Back from the first type, alphabetically, round to the last.
		this.click(this.viewer.buttonPrevEntry);
		this.click(this.control(7));
		this.type("\b\b\b0.4");
		this.click(this.control(9));
		this.type("\b255");
		this.viewer.tick();
		Object[] particle = this.spawned.get(this.spawned.size() - 1);
		assertArrayEquals(new Object[] {"splash", X + 0.5, (double) Y, Z + 0.5, 0.0, 0.4, 0.0, 255}, particle);

		this.click(this.control(5), -1);
		assertEquals("Radius: 1.0", this.control(5).displayString);
		Set<Double> xs = new HashSet<>();
		for (int i = 0; i < 20; i++) {
			this.viewer.tick();
			particle = this.spawned.get(this.spawned.size() - 1);
			xs.add((Double) particle[1]);
			assertEquals(X + 0.5, (Double) particle[1], 1.0);
			assertEquals(Y, (Double) particle[2], 1.0);
		}
		assertTrue(xs.size() > 1);
	}

	@Test
	public void idsStepOverEmptySlotsAndWrapWhileTypedIdsAreReadOrKept() {
		int last = Block.blocksList.length - 1;
		while (Block.blocksList[last] == null) last--;
		assertEquals(1, (int) GuiModelViewer.cycleBlockId(last, 1));
		assertEquals(last, (int) GuiModelViewer.cycleBlockId(1, -1));
		assertEquals(3, (int) GuiModelViewer.cycleBlockId(1, 2));
		// From the last block's item over the empty ids to the first item.
		assertEquals(Items.TOOL_SHOVEL_IRON.id, (int) GuiModelViewer.cycleItemId(last, 1));

		// Text that is no block id keeps the block; meta is clamped when typed, wrapped when stepped.
		this.click(this.control(5));
		this.type("x-5");
		assertEquals(Blocks.STONE.id, mc.theWorld.getBlockId(X, Y, Z));
		// 9 and 99 are blocks, 999 and 9999 empty, 99999 past the table.
		this.type("\b\b\b\b99999");
		assertEquals(99, mc.theWorld.getBlockId(X, Y, Z));
		this.click(this.control(6));
		this.type("\b300");
		assertEquals(255, mc.theWorld.getBlockMetadata(X, Y, Z));
		this.click(this.control(6), -3);
		assertEquals(0, mc.theWorld.getBlockMetadata(X, Y, Z));

		// A block particle's id past the table spawns on.
		this.click(this.control(2));
		this.click(this.control(10));
		this.type("\b99999");
		this.viewer.tick();

		// The item particle's entry (its one control, the id from 16384): one Backspace is an id with
		// no item, which keeps 16384 and spawns its piece; 16400 spawns its item's piece.
		while (this.viewer.controlList.size() != 7 || !(this.control(6) instanceof GuiTextCycle)) {
			this.click(this.viewer.buttonNextEntry);
		}
		this.click(this.control(6));
		this.type("\b");
		assertNull(Item.itemsList[1638]);
		assertEquals(16384, ((GuiTextCycle<?>) this.control(6)).getCurrentElement());
		this.viewer.tick();
		mc.effectRenderer.updateEffects();
		assertEquals("1", mc.effectRenderer.getNumParticlesString());
		this.type("\b\b\b\b16400");
		this.viewer.tick();
		mc.effectRenderer.updateEffects();
		assertEquals("2", mc.effectRenderer.getNumParticlesString());
	}
}
