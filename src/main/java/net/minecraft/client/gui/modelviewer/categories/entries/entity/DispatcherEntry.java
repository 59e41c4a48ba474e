package net.minecraft.client.gui.modelviewer.categories.entries.entity;

import java.lang.reflect.Constructor;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.EntityDispatcher;
import net.minecraft.core.world.World;

/**
 * The entry of an entity registered in EntityDispatcher under a key: it is made through its
 * constructor taking the world, and has no controls of its own.
 */
public class DispatcherEntry extends EntityEntry<Entity> {
	private final Constructor<? extends Entity> constructor;

	/**
	 * Throws when no class is registered under the key or the class has no constructor taking the
	 * world.
	 */
	public DispatcherEntry(String key) throws NoSuchMethodException {
		this.constructor = EntityDispatcher.keyToClassMap.get(key).getConstructor(World.class);
	}

	@Override
	public void onTick(Entity entity) {
	}

	@Override
	public List<GuiButton> getEntryButtons(Minecraft mc, GuiScreen parentScreen, Entity entity) {
		return null;
	}

	/**
	 * Null for a class that cannot be made, such as an abstract one.
	 */
	@Override
	public Entity getEntityInstance(Minecraft mc, World world) {
		try {
			return this.constructor.newInstance(world);
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}

	@Override
	public void onOpen() {
	}

	@Override
	public void onClose() {
	}
}
