/*
 * Tests EffectRenderer's particle count in a bare World with no dimension or world type. A
 * Minecraft is constructed first only for its side effects. The count is read through
 * getNumParticlesString, which the second test shows leaves some particles out.
 */
package net.minecraft.client.render;

import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.particle.Particle;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;
import net.minecraft.core.world.save.SaveHandlerClientMP;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EffectRendererTest {
	@Rule
	public TemporaryFolder temp = new TemporaryFolder();
	private World world;
	private EffectRenderer effects;

	@Before
	public void makeWorld() {
		new Minecraft(this.temp.getRoot());
		this.world = new World(new SaveHandlerClientMP(), "World", null, null, 0L);
		this.effects = new EffectRenderer(this.world, null);
	}

	@Test
	public void aBrokenBlocksPiecesLastFourTicksAtLeastAndAreGoneWithinForty() {
		// Breaking stone adds 64 pieces. All 64 are still there after three updates, so none lives
		// fewer than four ticks.
		this.effects.addBlockDestroyEffects(3, 10, 3, Blocks.STONE.id, 0);
		for (int tick = 0; tick < 3; tick++) {
			this.effects.updateEffects();
		}
		assertEquals("64", this.effects.getNumParticlesString());
		for (int tick = 3; tick < 40; tick++) {
			this.effects.updateEffects();
		}
		// By the fortieth update every piece has expired.
		assertEquals("0", this.effects.getNumParticlesString());
	}

	@Test
	public void fireAirAndTheSelfDrawnLayerAddNothingToTheCountAndALayerKeepsItsNewest4000() {
		// Three additions that must not count: breaking fire, a hit at a spot with no block yet,
		// and a particle that reports texture 3.
		this.effects.addBlockDestroyEffects(3, 10, 3, Blocks.FIRE.id, 0);
		this.effects.addBlockHitEffects(3, 10, 3, Side.TOP);
		this.effects.addEffect(new Particle(this.world, 0, 10, 0, 0, 0, 0) {
			@Override
			public int getParticleTexture() {
				return 3;
			}
		});
		assertEquals("0", this.effects.getNumParticlesString());
		this.world.setBlockWithNotify(3, 10, 3, Blocks.STONE.id);
		// With stone now at 3,10,3, a hit adds one counted particle.
		this.effects.addBlockHitEffects(3, 10, 3, Side.TOP);
		assertEquals("1", this.effects.getNumParticlesString());
		for (int i = 0; i < 4001; i++) {
			this.effects.addEffect(new Particle(this.world, 0, 10, 0, 0, 0, 0));
		}
		// The 4001 plain particles are trimmed to the newest 4000 in their layer. The hit particle
		// must sit in another layer, giving 4000 + 1 = 4001.
		assertEquals("4001", this.effects.getNumParticlesString());
	}
}
