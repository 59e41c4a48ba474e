/*
 * Checks where the third-person and sleeping cameras place and aim themselves around a mob in a
 * client world that is rebuilt for each test. Positions and angles are read for a given partial
 * tick, and the sleeping camera is moved along by calls to tick.
 */
package net.minecraft.client.render.camera;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.option.GameSettings;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.world.World;
import net.minecraft.core.world.save.SaveHandlerClientMP;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EntityCameraTest {
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();
	private Minecraft mc;
	private Mob mob;

	@Before
	public void standAMobInTheAir() {
		this.mc = new Minecraft(this.temp.getRoot());
		this.mc.gameSettings = new GameSettings(this.mc, this.temp.getRoot());
		this.mc.theWorld = new World(new SaveHandlerClientMP(), "World", null, null, 0L);
		this.mob = new Mob(this.mc.theWorld);
		// Yaw 0 looks along +z.
		this.mob.moveTo(8.5, 7.0, 8.5, 0.0F, 0.0F);
	}

	@Test
	public void thirdPersonCamerasSitBehindOrInFrontAndAreDrawnInByABlock() {
		ICamera rear = new EntityCameraThirdPersonRear(this.mc, this.mob);
		assertEquals(8.5, rear.getX(0.5F), 1.0E-4);
		assertEquals(7.0, rear.getY(0.5F), 1.0E-4);
		// The rear camera sits 4.5 behind the mob along -z at its height; the front one sits 4.5
		// ahead and is turned 180.
		assertEquals(8.5 - 4.5, rear.getZ(0.5F), 1.0E-4);
		ICamera front = new EntityCameraThirdPersonFront(this.mc, this.mob);
		assertEquals(8.5 + 4.5, front.getZ(0.5F), 1.0E-4);
		assertEquals(180.0, front.getYRot(0.5F), 1.0E-4);

		// A stone whose face is 1.5 behind: the camera stops half a block short of it.
		this.mc.theWorld.setBlockWithNotify(8, 7, 6, Blocks.STONE.id);
		// A new camera is built after the stone is placed; the stone's face at z 7 is 1.5 behind
		// the mob at 8.5, so the camera ends at 7.5.
		assertEquals(8.5 - 1.0, new EntityCameraThirdPersonRear(this.mc, this.mob).getZ(0.5F), 1.0E-4);
		this.mob.xRot = 30.0F;
		// The front camera flips the mob's pitch: 30 becomes -30.
		assertEquals(-30.0, front.getXRot(1.0F), 1.0E-4);
	}

	@Test
	public void theSleepingCameraGlidesToTheBedInFiveTicksTheShortWayRound() {
		// Bed metadata 1 faces yaw 270.
		this.mc.theWorld.setBlockAndMetadataWithNotify(10, 5, 10, Blocks.BED.id, 1);
		// The glide starts at the eye point (8.5, 8.62, 8.5) with yaw 10 and pitch -20, and it
		// heads for the bed at 10, 5, 10.
		ICamera camera = new EntityCameraSleeping(this.mc, this.mob, 10, 5, 10, 8.5, 8.62, 8.5, 10.0, -20.0);
		camera.tick();
		// One tick covers a fifth of the way: 8.5 + (10.5 - 8.5) × 0.2 = 8.9.
		assertEquals(8.9, camera.getX(1.0F), 1.0E-6);
		assertEquals(8.62 + (5.8 - 8.62) * 0.2, camera.getY(1.0F), 1.0E-6);
		// Yaw 10 to 270 turns back through 0; looking up 20 (stored as 340) comes down to 0 through 344, not 272.
		assertEquals(-10.0, camera.getYRot(1.0F), 1.0E-6);
		assertEquals(344.0, camera.getXRot(1.0F), 1.0E-6);
		// Partial tick 0.5 lies halfway between the start at 340 and the first tick's 344, giving
		// 342.
		assertEquals(342.0, camera.getXRot(0.5F), 1.0E-6);
		for (int tick = 0; tick < 5; tick++) {
			camera.tick();
		}
		// After six ticks in all it rests over the bed's centre at y 5.8, with yaw -90 (270
		// reached the short way) and pitch 360.
		assertEquals(10.5, camera.getX(0.5F), 1.0E-6);
		assertEquals(5.8, camera.getY(0.5F), 1.0E-6);
		assertEquals(10.5, camera.getZ(0.5F), 1.0E-6);
		assertEquals(-90.0, camera.getYRot(0.5F), 1.0E-6);
		assertEquals(360.0, camera.getXRot(0.5F), 1.0E-6);
	}
}
