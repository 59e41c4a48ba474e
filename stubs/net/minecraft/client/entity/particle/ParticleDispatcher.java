// Stand-in for the game's particle registry (host): the particle keys, and a particle of a key made from its place, motion and data.
package net.minecraft.client.entity.particle;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.block.Block;
import net.minecraft.core.entity.animal.FireflyClusterMob;
import net.minecraft.core.item.Item;
import net.minecraft.core.world.World;

public class ParticleDispatcher {
	private interface Factory {
		Particle make(World world, double x, double y, double z, double xd, double yd, double zd, int data);
	}

	private static final ParticleDispatcher instance = new ParticleDispatcher();
	private final Map<String, Factory> factories = new LinkedHashMap<>();

	/**
	 * The plain particles take their data as a colour, 0xRRGGBB (0 leaves them white); item and block pieces take
	 * it as the item's or block's id.
	 */
	private ParticleDispatcher() {
		for (String key : new String[] {"smoke", "largesmoke", "flame", "explode", "heart", "portal", "splash", "lava"}) {
			this.factories.put(key, (world, x, y, z, xd, yd, zd, data) -> tinted(new Particle(world, x, y, z, xd, yd, zd), data));
		}
		this.factories.put("bubble", (world, x, y, z, xd, yd, zd, data) -> new BubbleParticle(world, x, y, z, xd, yd, zd, false));
		this.factories.put("note", (world, x, y, z, xd, yd, zd, data) -> new NoteParticle(world, x, y, z, xd, yd, zd));
		this.factories.put("reddust", (world, x, y, z, xd, yd, zd, data) -> new RedstoneDustParticle(world, x, y, z, (float) xd, (float) yd, (float) zd, 15));
		this.factories.put("item", (world, x, y, z, xd, yd, zd, data) -> new BreakingItemParticle(world, x, y, z, Item.itemsList[data]));
		this.factories.put("block", (world, x, y, z, xd, yd, zd, data) -> new TerrainParticle(world, x, y, z, xd, yd, zd, Block.getBlock(data), 0, 0));
		this.factories.put("fallingleaf", (world, x, y, z, xd, yd, zd, data) -> new LeafParticle(world, x, y, z, xd, yd, zd));
		for (FireflyClusterMob.FireflyColor color : FireflyClusterMob.FireflyColor.fireFlyColors.values()) {
			this.factories.put(color.getParticleName(), (world, x, y, z, xd, yd, zd, data) -> tinted(new Particle(world, x, y, z, xd, yd, zd), color.rgb));
		}
	}

	private static Particle tinted(Particle particle, int rgb) {
		if (rgb != 0) {
			particle.red = (rgb >> 16 & 255) / 255.0F;
			particle.green = (rgb >> 8 & 255) / 255.0F;
			particle.blue = (rgb & 255) / 255.0F;
		}
		return particle;
	}

	public static ParticleDispatcher getInstance() {
		return instance;
	}

	public Collection<String> getParticleIds() {
		return this.factories.keySet();
	}

	/**
	 * Null for a key no particle has.
	 */
	public Particle createParticle(String key, World world, double x, double y, double z, double xd, double yd, double zd, int data) {
		Factory factory = this.factories.get(key);
		return factory == null ? null : factory.make(world, x, y, z, xd, yd, zd, data);
	}
}
