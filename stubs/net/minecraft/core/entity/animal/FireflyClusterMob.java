// Stand-in for the game's firefly cluster mob (host): registered in EntityDispatcher; a cluster of a size (as many fireflies), as wide and high as it is big, glowing in one of the firefly colours.
package net.minecraft.core.entity.animal;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.entity.Mob;
import net.minecraft.core.world.World;

public class FireflyClusterMob extends Mob {
	private int clusterSize;
	private FireflyColor color = FireflyColor.GREEN;

	public FireflyClusterMob(World world) {
		super(world);
	}

	public void setClusterSize(int clusterSize) {
		this.clusterSize = clusterSize;
		this.bbWidth = this.bbHeight = 0.5F + clusterSize * 0.5F;
	}

	public int getClusterSize() {
		return this.clusterSize;
	}

	public int getFireflyCount() {
		return this.clusterSize;
	}

	public FireflyColor getColor() {
		return this.color;
	}

	public void setColor(FireflyColor color) {
		this.color = color;
	}

	public static class FireflyColor {
		public static final Map<String, FireflyColor> fireFlyColors = new LinkedHashMap<>();
		public static final FireflyColor GREEN = new FireflyColor("Green", 0x80FF40), BLUE = new FireflyColor("Blue", 0x40A0FF),
			ORANGE = new FireflyColor("Orange", 0xFFA020), RED = new FireflyColor("Red", 0xFF3030);

		private final String name;
		// The glow's colour as 0xRRGGBB.
		public final int rgb;

		private FireflyColor(String name, int rgb) {
			this.name = name;
			this.rgb = rgb;
			fireFlyColors.put(name.toLowerCase(), this);
		}

		public String getParticleName() {
			return "firefly" + this.name;
		}
	}
}
