/*
 * Tests PlayerControllerSP digging, item use and attacks, each in a fresh World. enterWorld builds
 * a client, a controller, a world and a player made by the controller, then places the soft test
 * block at 0,10,0. digTicks starts digging and counts continueDestroyBlock calls until the block
 * is air, capped at 100, so a result of 100 means the block never broke. The soft block breaks on
 * its fourteenth tick, and a break is followed by a five-tick pause.
 */
package net.minecraft.client.player.controller;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.player.LocalPlayer;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.render.EffectRenderer;
import net.minecraft.client.render.RenderGlobal;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.entity.player.Player;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.Items;
import net.minecraft.core.player.gamemode.Gamemode;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.Dimension;
import net.minecraft.core.world.World;
import net.minecraft.core.world.save.SaveHandlerClientMP;
import net.minecraft.core.world.type.WorldTypes;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PlayerControllerTest {
	// 0.45 hardness: 1/13.5 of the block dug a tick, so the fourteenth tick breaks it.
	private static final Block SOFT = new Block("test.soft", 16300);

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();
	private Minecraft mc;
	private PlayerController controller;
	private World world;

	@BeforeClass
	public static void items() {
		// Items.init runs only when the items are not yet set up, as another test in the same JVM
		// may already have done it.
		if (Items.TOOL_SHOVEL_IRON == null) {
			Items.init();
		}
		// Hardness is set here because the constructor takes only a name and an id.
		SOFT.hardness = 0.45F;
	}

	@Before
	public void enterWorld() {
		this.mc = new Minecraft(this.temp.getRoot());
		this.controller = new PlayerControllerSP(this.mc);
		this.world = new World(new SaveHandlerClientMP(), "Test", Dimension.overworld, WorldTypes.OVERWORLD_EXTENDED, 0L);
		this.mc.theWorld = this.world;
		this.mc.effectRenderer = new EffectRenderer(this.world, null);
		this.mc.thePlayer = (LocalPlayer) this.controller.createPlayer(this.world);
		// Each test starts with the soft block at 0,10,0.
		this.world.setBlockWithNotify(0, 10, 0, SOFT.id);
	}

	private int digTicks(int x, int y, int z) {
		this.controller.startDestroyBlock(x, y, z, Side.TOP, 0.5, 0.5, false);
		int ticks = 0;
		// The cap keeps a block that never breaks, as for a spectator, from looping forever.
		while (this.world.getBlockId(x, y, z) != 0 && ticks < 100) {
			this.controller.continueDestroyBlock(x, y, z, Side.TOP, 0.5, 0.5);
			ticks++;
		}
		return ticks;
	}

	@Test
	public void aBlockIsDugAfterItsStrengthIsUsedUp() {
		// Set only in this test because render() writes the dig progress into these two.
		this.mc.ingameGUI = new GuiIngame(this.mc);
		this.mc.renderGlobal = new RenderGlobal();
		this.controller.startDestroyBlock(0, 10, 0, Side.TOP, 0.5, 0.5, false);
		// Thirteen ticks dig 13/13.5 of the block, so it still stands.
		for (int tick = 0; tick < 13; tick++) {
			this.controller.continueDestroyBlock(0, 10, 0, Side.TOP, 0.5, 0.5);
		}
		assertEquals(SOFT.id, this.world.getBlockId(0, 10, 0));
		// The breaking shows how much is dug: 13 of 13.5.
		this.controller.render(1.0F);
		assertEquals(13 / 13.5F, this.mc.renderGlobal.damagePartialTime, 1.0E-4F);
		assertEquals(13 / 13.5F, this.mc.ingameGUI.damageGuiPartialTime, 1.0E-4F);
		// The fourteenth tick reaches 14/13.5, past 1, and the block breaks.
		this.controller.continueDestroyBlock(0, 10, 0, Side.TOP, 0.5, 0.5);
		assertEquals(0, this.world.getBlockId(0, 10, 0));
		this.controller.render(1.0F);
		// Once the block is gone, the shown progress falls back to 0.
		assertEquals(0.0F, this.mc.renderGlobal.damagePartialTime, 0.0F);
	}

	@Test
	public void diggingRestartsOnAnotherBlockOrAfterLettingGoAndPausesAfterABreak() {
		this.world.setBlockWithNotify(1, 10, 0, SOFT.id);
		this.world.setBlockWithNotify(2, 10, 0, SOFT.id);
		// Ten ticks on block 0 with no startDestroyBlock first build progress that the next step
		// abandons.
		for (int tick = 0; tick < 10; tick++) {
			this.controller.continueDestroyBlock(0, 10, 0, Side.TOP, 0.5, 0.5);
		}
		// Looking at another block starts that one from nothing.
		assertEquals(14, this.digTicks(1, 10, 0));
		// Letting go loses what was dug; the 5 ticks after a break of a block this soft dig nothing.
		for (int tick = 0; tick < 5 + 10; tick++) {
			this.controller.continueDestroyBlock(0, 10, 0, Side.TOP, 0.5, 0.5);
		}
		this.controller.stopDestroyBlock(false);
		assertEquals(14, this.digTicks(0, 10, 0));
		// Block 0 has just broken, so block 2 first waits out the pause: 5 + 14.
		assertEquals(5 + 14, this.digTicks(2, 10, 0));
		// A block with no hardness goes at the first tick after the pause; a spectator digs nothing.
		this.world.setBlockWithNotify(0, 10, 0, Blocks.RAIL.id);
		// Restored in the finally block to 1.0, so later tests see that value even if the
		// assertion fails.
		Blocks.RAIL.hardness = 0.0F;
		try {
			// Five pause ticks follow the break of block 2, then one tick removes a block with no
			// hardness.
			assertEquals(5 + 1, this.digTicks(0, 10, 0));
		} finally {
			Blocks.RAIL.hardness = 1.0F;
		}
		this.world.setBlockWithNotify(0, 10, 0, SOFT.id);
		this.mc.thePlayer.gamemode = Gamemode.spectator;
		// A spectator reaches the cap of 100, so nothing was dug.
		assertEquals(100, this.digTicks(0, 10, 0));
	}

	@Test
	public void rightClickPlacesOrUsesTheHeldItemAndAClickOnAMobHitsIt() {
		Player player = this.mc.thePlayer;
		ItemStack stone = new ItemStack(Blocks.STONE.id, 2, 0);
		player.inventory.mainInventory[0] = stone;
		// Clicking the east face of 0,10,0 places stone at 1,10,0, and the stack drops from 2 to
		// 1.
		assertTrue(this.controller.useItemOn(player, this.world, stone, 0, 10, 0, Side.EAST, 0.5, 0.5));
		assertEquals(Blocks.STONE.id, this.world.getBlockId(1, 10, 0));
		assertEquals(1, stone.stackSize);
		// Not into a block that is there.
		assertFalse(this.controller.useItemOn(player, this.world, stone, 0, 9, 0, Side.TOP, 0.5, 0.5));
		assertFalse(this.controller.useItemOn(player, this.world, null, 0, 10, 0, Side.WEST, 0.5, 0.5));

		ItemStack rod = new ItemStack(Items.TOOL_FISHINGROD);
		player.inventory.mainInventory[0] = rod;
		// This use returns false yet still casts the bobber. A second use reels it back in.
		assertFalse(this.controller.useItem(player, this.world, rod));
		assertNotNull(player.bobberEntity);
		this.controller.useItem(player, this.world, rod);
		assertNull(player.bobberEntity);

		Mob mob = new Mob(this.world);
		this.world.spawnEntity(mob);
		// One attack per point of maximum health. The mob's health must end at exactly 0.
		for (int hit = 0; hit < mob.getMaxHealth(); hit++) {
			this.controller.attack(player, mob);
		}
		assertEquals(0, mob.getHealth());
		// A dead mob falls over for a second (20 ticks) before it leaves the world.
		for (int tick = 0; tick < 20; tick++) {
			this.world.tick();
		}
		assertFalse(this.world.loadedEntityList.contains(mob));
	}
}
