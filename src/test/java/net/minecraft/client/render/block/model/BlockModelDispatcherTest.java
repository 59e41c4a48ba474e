/*
 * Checks the block models BlockModelDispatcher hands out and the textures they pick by side and
 * metadata. It also covers their overbright overlays, the portal's face culling and the
 * dispatcher's registration rules. All tests share the one singleton instance. Textures are
 * compared by icon key with the block prefix cut off, and calls that need a world get a
 * WorldSource holding a single row of blocks.
 */
package net.minecraft.client.render.block.model;

import static org.junit.Assert.*;

import net.minecraft.client.render.texture.stitcher.IconCoordinate;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.enums.LightLayer;
import net.minecraft.core.util.helper.DyeColor;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.WorldSource;

import org.junit.Test;

public class BlockModelDispatcherTest {
	private static final BlockModelDispatcher dispatcher = BlockModelDispatcher.getInstance();

	private static String key(IconCoordinate icon) {
		// The substring assumes every key starts with that prefix; a null icon stays null, so
		// tests can assert that no texture is drawn.
		return icon == null ? null : icon.key.substring("minecraft:block/".length());
	}

	private static String texture(Block block, Side side, int meta) {
		return key(dispatcher.getDispatch(block).getBlockTextureFromSideAndMetadata(side, meta));
	}

	/**
	 * The blocks with the ids given along x (from x = 0), at y = 0, z = 0, each with the metadata given.
	 */
	private static WorldSource row(int[] ids, int meta) {
		return new WorldSource() {
			public int getBlockId(int x, int y, int z) {
				// Only x from 0 to length - 1 on y 0, z 0 holds blocks; every other position reads
				// as id 0, every position has the same metadata, and every light value is 15.
				return y == 0 && z == 0 && x >= 0 && x < ids.length ? ids[x] : 0;
			}

			public int getBlockMetadata(int x, int y, int z) {
				return meta;
			}

			public int getSavedLightValue(LightLayer layer, int x, int y, int z) {
				return 15;
			}
		};
	}

	@Test
	public void theShowcaseBlocksGetTheirModelsAndTexturesByMetadata() {
		assertTrue(dispatcher.getDispatch(Blocks.RAIL) instanceof RailBlockModel);
		// Rail metadata 0 and 5 both give the straight texture, and 6 gives the turn.
		assertEquals("rail_straight", texture(Blocks.RAIL, Side.BOTTOM, 0));
		assertEquals("rail_straight", texture(Blocks.RAIL, Side.BOTTOM, 5));
		assertEquals("rail_turn", texture(Blocks.RAIL, Side.BOTTOM, 6));
		// For the powered rail, 1 gives the idle texture and 9, which is 1 with bit 8 set, gives
		// the active one.
		assertEquals("rail_powered_idle", texture(Blocks.RAIL_POWERED, Side.BOTTOM, 1));
		assertEquals("rail_powered_active", texture(Blocks.RAIL_POWERED, Side.BOTTOM, 9));

		assertTrue(dispatcher.getDispatch(Blocks.PLANKS_OAK_PAINTED) instanceof PlanksPaintedBlockModel);
		for (DyeColor color : DyeColor.blockOrderedColors()) {
			assertEquals("planks_oak_painted_" + color.colorID, texture(Blocks.PLANKS_OAK_PAINTED, Side.TOP, color.blockMeta));
		}
		// Metadata 16 + 3 draws like 3, and the north side like the top.
		assertEquals(texture(Blocks.PLANKS_OAK_PAINTED, Side.TOP, 3), texture(Blocks.PLANKS_OAK_PAINTED, Side.NORTH, 16 + 3));

		// A head facing north (2): its face there, the plain face on the arm's end, the side elsewhere.
		assertTrue(dispatcher.getDispatch(Blocks.PISTON_HEAD) instanceof PistonHeadBlockModel);
		assertEquals("piston_face", texture(Blocks.PISTON_HEAD, Side.NORTH, 2));
		// Bit 8 on facing 2 picks the sticky face; the south side keeps the plain face either way.
		assertEquals("piston_face_sticky", texture(Blocks.PISTON_HEAD, Side.NORTH, 2 | 8));
		assertEquals("piston_face", texture(Blocks.PISTON_HEAD, Side.SOUTH, 2 | 8));
		assertEquals("piston_side", texture(Blocks.PISTON_HEAD, Side.TOP, 2));
		assertFalse(dispatcher.getDispatch(Blocks.PISTON_HEAD).shouldItemRender3d());

		BlockModel<?> pumpkin = dispatcher.getDispatch(Blocks.PUMPKIN_REDSTONE);
		assertTrue(pumpkin instanceof RedstonePumpkinBlockModel);
		assertTrue(pumpkin.hasOverbright());
		// The pumpkin's overlay shows on the east side at metadata 5 and is null on the west.
		assertEquals("pumpkin_redstone_overlay", key(pumpkin.getBlockOverbrightTextureFromSideAndMeta(Side.EAST, 5)));
		assertNull(pumpkin.getBlockOverbrightTextureFromSideAndMeta(Side.WEST, 5));

		assertTrue(dispatcher.getDispatch(Blocks.PORTAL_NETHER) instanceof PortalBlockModel);
	}

	@Test
	public void onlyAnActivePoweredRailGlows() {
		BlockModel<?> powered = dispatcher.getDispatch(Blocks.RAIL_POWERED);
		assertTrue(powered.hasOverbright());
		// The overlay lookup reads the metadata from the world: 8 gives the overlay and 0 gives
		// none, and the detector rail gives none even at 8.
		assertEquals("rail_powered_overlay", key(powered.getBlockOverbrightTexture(row(new int[] {Blocks.RAIL_POWERED.id}, 8), 0, 0, 0, 0)));
		assertNull(powered.getBlockOverbrightTexture(row(new int[] {Blocks.RAIL_POWERED.id}, 0), 0, 0, 0, 0));
		assertNull(dispatcher.getDispatch(Blocks.RAIL_DETECTOR).getBlockOverbrightTexture(row(new int[] {Blocks.RAIL_DETECTOR.id}, 8), 0, 0, 0, 0));
	}

	@Test
	public void aPortalShowsItsBroadFacesButNotItsEnds() {
		int portal = Blocks.PORTAL_NETHER.id, frame = Blocks.OBSIDIAN.id;
		BlockModel<?> model = dispatcher.getDispatch(Blocks.PORTAL_NETHER);
		// A portal two wide at x = 1 and 2, framed at x = 0 and 3; the coordinates are the neighbour's.
		WorldSource world = row(new int[] {frame, portal, portal, frame}, 0);
		// Neighbours north and south of the portal blocks, at z = -1 and z = 1, let the broad
		// faces show; the frame cells at x = 0 and x = 3 hide the ends.
		assertTrue(model.shouldSideBeRendered(world, 1, 0, -1, Side.NORTH.getId()));
		assertTrue(model.shouldSideBeRendered(world, 2, 0, 1, Side.SOUTH.getId()));
		assertFalse(model.shouldSideBeRendered(world, 0, 0, 0, Side.WEST.getId()));
		assertFalse(model.shouldSideBeRendered(world, 3, 0, 0, Side.EAST.getId()));
		// Against another portal block nothing shows.
		assertFalse(model.shouldSideBeRendered(world, 2, 0, 0, Side.EAST.getId()));
	}

	@Test
	public void aBlockWithoutAModelGetsTheEmptyOneAndASecondModelIsRefused() {
		// Id 16200 has no registered model, so lookup falls back to the shared empty model.
		Block unmodelled = new Block("test.unmodelled", 16200);
		assertSame(BlockModelDispatcher.modelEmpty, dispatcher.getDispatch(unmodelled));
		BlockModel<?> rail = dispatcher.getDispatch(Blocks.RAIL);
		try {
			// A second model for rail must throw IllegalArgumentException and leave the first
			// model registered.
			dispatcher.addDispatch(new StandardBlockModel<>(Blocks.RAIL));
			fail();
		} catch (IllegalArgumentException e) {
			assertSame(rail, dispatcher.getDispatch(Blocks.RAIL));
		}
	}
}
