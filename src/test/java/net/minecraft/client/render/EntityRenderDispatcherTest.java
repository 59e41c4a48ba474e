/*
 * Checks renderer lookup on the shared dispatcher by entity class: a class with no renderer of its
 * own gets the renderer of its nearest registered superclass. Husk, Ghost and Rock have none of
 * their own and stand under ZombieMob, Mob and Entity.
 */
package net.minecraft.client.render;

import static org.junit.Assert.*;

import net.minecraft.client.entity.player.LocalPlayer;
import net.minecraft.client.render.entity.ArmoredZombieRenderer;
import net.minecraft.client.render.entity.DefaultRenderer;
import net.minecraft.client.render.entity.EntityRenderer;
import net.minecraft.client.render.entity.PlayerRenderer;
import net.minecraft.client.render.entity.SheepRenderer;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.entity.animal.SheepMob;
import net.minecraft.core.entity.monster.ZombieArmoredMob;
import net.minecraft.core.entity.monster.ZombieMob;
import net.minecraft.core.world.World;

import org.junit.Test;

public class EntityRenderDispatcherTest {
	/**
	 * Only the Class objects of these three are used; none is instantiated.
	 */
	public static class Husk extends ZombieMob {
		public Husk(World world) {
			super(world);
		}
	}

	public static class Ghost extends Mob {
		public Ghost(World world) {
			super(world);
		}
	}

	public static class Rock extends Entity {
		public Rock(World world) {
			super(world);
		}
	}

	@Test
	public void aClassWithoutItsOwnRendererTakesItsNearestRegisteredSuperclass() {
		EntityRenderDispatcher dispatcher = EntityRenderDispatcher.instance;
		EntityRenderer<?> zombie = dispatcher.getRenderer(ZombieMob.class);
		assertSame(zombie, dispatcher.getRenderer(Husk.class));
		// A second lookup for the same unregistered class gives the very same instance.
		assertSame(zombie, dispatcher.getRenderer(Husk.class));
		// Classes that have their own registration get their own renderer type rather than a
		// parent's.
		assertEquals(ArmoredZombieRenderer.class, dispatcher.getRenderer(ZombieArmoredMob.class).getClass());
		assertEquals(SheepRenderer.class, dispatcher.getRenderer(SheepMob.class).getClass());
		assertEquals(PlayerRenderer.class, dispatcher.getRenderer(LocalPlayer.class).getClass());
		assertSame(dispatcher.getRenderer(Mob.class), dispatcher.getRenderer(Ghost.class));
		// A plain Entity subclass ends at DefaultRenderer.
		assertEquals(DefaultRenderer.class, dispatcher.getRenderer(Rock.class).getClass());
	}
}
