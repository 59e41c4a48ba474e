package net.minecraft.client.gui.modelviewer.categories.entries.entity;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.world.World;

/**
 * What the entity category does for one kind of entity: a fresh one to show, its controls (x from
 * the right edge of the screen, y from below the category's own fields) and its tick.
 */
public abstract class EntityEntry<T extends Entity> {
	/**
	 * The entry of entities that have none of their own: nothing to show, no controls.
	 */
	public static final EntityEntry<Entity> blankEntry = new EntityEntry<Entity>() {
		@Override
		public void onTick(Entity entity) {
		}

		@Override
		public List<GuiButton> getEntryButtons(Minecraft mc, GuiScreen parentScreen, Entity entity) {
			return null;
		}

		@Override
		public Entity getEntityInstance(Minecraft mc, World world) {
			return null;
		}

		@Override
		public void onOpen() {
		}

		@Override
		public void onClose() {
		}
	};

	public abstract void onTick(T entity);

	/**
	 * Ticks the entity through an entry held without its kind (EntityEntry<?>): the entity is one
	 * this entry was chosen for.
	 */
	@SuppressWarnings("unchecked")
	public void onTick(Object entity) {
		this.onTick((T) entity);
	}

	/**
	 * The controls for the shown entity, or null for none.
	 */
	public abstract List<GuiButton> getEntryButtons(Minecraft mc, GuiScreen parentScreen, T entity);

	/**
	 * A new entity to show, or null when there is none.
	 */
	public abstract T getEntityInstance(Minecraft mc, World world);

	public abstract void onOpen();

	public abstract void onClose();
}
