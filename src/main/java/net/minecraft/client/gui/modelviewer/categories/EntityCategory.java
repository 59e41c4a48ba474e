/*
 * Shows one entity at a time in the model viewer. Entries come from every key in EntityDispatcher
 * plus hand-written entries. They are indexed by the class of the entity each one produces in
 * entryMap, and kept in insertion order in entryList for cycling. onOpen and cycleCategoryEntry
 * pick an entry, call its onOpen, and pass a fresh instance to setDisplayEntity. setDisplayEntity
 * removes the previous entity, places the new one at the player and rebuilds the GUI. onTick
 * advances the entity, forwards the tick to its entry and applies the typed nickname.
 */
package net.minecraft.client.gui.modelviewer.categories;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.modelviewer.GuiModelViewer;
import net.minecraft.client.gui.modelviewer.categories.entries.entity.DispatcherEntry;
import net.minecraft.client.gui.modelviewer.categories.entries.entity.EntityArmoredZombieEntry;
import net.minecraft.client.gui.modelviewer.categories.entries.entity.EntityBoatEntry;
import net.minecraft.client.gui.modelviewer.categories.entries.entity.EntityCreeperEntry;
import net.minecraft.client.gui.modelviewer.categories.entries.entity.EntityEntry;
import net.minecraft.client.gui.modelviewer.categories.entries.entity.EntityFallingSandEntry;
import net.minecraft.client.gui.modelviewer.categories.entries.entity.EntityFireflyEntry;
import net.minecraft.client.gui.modelviewer.categories.entries.entity.EntityItemEntry;
import net.minecraft.client.gui.modelviewer.categories.entries.entity.EntityMinecartEntry;
import net.minecraft.client.gui.modelviewer.categories.entries.entity.EntityPaintingEntry;
import net.minecraft.client.gui.modelviewer.categories.entries.entity.EntitySheepEntry;
import net.minecraft.client.gui.modelviewer.categories.entries.entity.EntitySlimeEntry;
import net.minecraft.client.gui.modelviewer.categories.entries.entity.EntityTNTEntry;
import net.minecraft.client.gui.modelviewer.categories.entries.entity.EntityWolfEntry;
import net.minecraft.client.gui.modelviewer.elements.GuiListenerTextField;
import net.minecraft.client.gui.modelviewer.elements.GuiTextCycle;
import net.minecraft.core.entity.Entity;
import net.minecraft.core.entity.EntityDispatcher;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.entity.monster.HumanMob;
import net.minecraft.core.entity.monster.ZombieMob;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.util.helper.MathHelper;

public class EntityCategory extends ModelViewerCategory {

	/**
	 * Keyed by the runtime class of the instance an entry produces, not by the entry's own type,
	 * so each class holds one entry.
	 */
	public HashMap<Class<? extends Entity>, EntityEntry<?>> entryMap = new HashMap<>();
	/**
	 * Cycling order is the order of addEntry calls, after any replacements.
	 */
	public List<EntityEntry<?>> entryList = new ArrayList<>();

	public GuiListenerTextField entityName;
	public GuiTextCycle<Integer> entityVariant;

	/**
	 * blankEntry marks that no entry has been chosen. getEntry also returns it for unmapped
	 * classes.
	 */
	public EntityEntry<?> currentEntry = EntityEntry.blankEntry;
	public Entity displayEntity;

	public EntityCategory(GuiModelViewer modelViewer) {
		super(modelViewer);
		this.createEntries();
	}

	public void createEntries() {
		//Main entries based on entity dispatcher then these entries
		for(String s : EntityDispatcher.classToKeyMap.values()) {
			// A dispatcher key whose entry throws during construction or instancing is skipped.
			try {
				this.addEntry(new DispatcherEntry(s));
			}catch (Exception e) {

			}
		}
		// These are added after the dispatcher entries, so through addEntry they replace the
		// generic entry for the same entity class.
		this.addEntry(new EntityItemEntry());
		this.addEntry(new EntityFireflyEntry());
		this.addEntry(new EntitySheepEntry());
		this.addEntry(new EntityWolfEntry());
		this.addEntry(new EntityCreeperEntry());
		this.addEntry(new EntityArmoredZombieEntry());
		this.addEntry(new EntitySlimeEntry());
		this.addEntry(new EntityMinecartEntry());
		this.addEntry(new EntityBoatEntry());
		this.addEntry(new EntityFallingSandEntry());
		this.addEntry(new EntityTNTEntry());
		this.addEntry(new EntityPaintingEntry());
	}

	public void addEntry(EntityEntry<?> entry) {
		// An instance is built only to learn its class. Entries that return null are dropped.
		Entity entity = entry.getEntityInstance(this.mc, this.mc.theWorld);
		if(entity == null) {
			return;
		}
		// put returns the previous entry for the class, or null. Removing it keeps one list entry
		// per class, and the new one goes to the end.
		EntityEntry<?> oldEntry = this.entryMap.put(entity.getClass(), entry);
		this.entryList.remove(oldEntry);
		this.entryList.add(entry);
	}

	@SuppressWarnings("unchecked")
	public <V extends Entity> EntityEntry<V> getEntry(V entity) {
		// The cast matches how addEntry stores entries, under the class of the entity they
		// produce. The entity must be non-null for getClass.
		return (EntityEntry<V>) this.entryMap.getOrDefault(entity.getClass(), EntityEntry.blankEntry);
	}

	@Override
	public String getCategoryNameKey() {
		return "model.category.entity.name";
	}

	@Override
	public String getCurrentDisplayInfo(I18n translator) {
		String title = "None";
		if(this.displayEntity != null) {
			title = Entity.getNameFromEntity(this.displayEntity, false);
		}
		return translator.translateKeyAndFormat("model.category.entity.info", title);
	}

	@Override
	public void addContextButtons(List<GuiButton> buttonList) {
		// Requires a non-empty buttonList to anchor the new fields.
		GuiButton lastButton = buttonList.get(buttonList.size() - 1);

		// The variant and nickname fields are added only for Mob entities.
		boolean isLiving = this.displayEntity instanceof Mob;

		if(isLiving) {
			//Skin variant
			buttonList.add(entityVariant = new GuiTextCycle<Integer>(modelViewer, mc.fontRenderer, modelViewer.width - 120, lastButton.yPosition + 21, 120, 20, 0) {
				@Override
				public Integer cycleElement(Integer current, int offset) {
					// Cycling wraps within 0–255, but typed values clamp to 0–127, so a typed 200
					// becomes 127.
					return (current + offset) & 0xFF;
				}

				@Override
				public Integer getElementFromString(String s) {
					try{
						int id = Integer.parseInt(s);
						return MathHelper.clamp(id, 0, 127);
					}catch (Exception e) {
						// Unparsable text falls back to a byte read from the entity's data.
						return (int)EntityCategory.this.displayEntity.getEntityData().getByte(1);
					}
				}

				@Override
				public String getNameFromElement(Integer element) {
					return String.valueOf(element);
				}
			});
			// Each change applies the skin variant to the entity straight away.
			entityVariant.setOnValueChanged(() -> ((Mob)this.displayEntity).setSkinVariant(entityVariant.getCurrentElement()));
			entityVariant.textField.setPlaceholder("Variant");
			entityVariant.textField.setPrefaceText("Variant: ");

			//Entity nickname
			buttonList.add(entityName = new GuiListenerTextField(modelViewer, mc.fontRenderer, modelViewer.width - 120, entityVariant.yPosition + 21, 120, 20, "", "Nickname"));
			// The viewer is notified of text changes, and onTick reads the text back to set the
			// nickname.
			entityName.setTextChangeListener(modelViewer);
		}
		// Read again so entry buttons go below the nickname field when it exists, or otherwise
		// below the previous last button.
		lastButton = buttonList.get(buttonList.size() - 1);
		//Add entry buttons if they exist
		int xPos = modelViewer.width;
		int yPos = lastButton.getY() + lastButton.getHeight() + 1;
		List<GuiButton> entryButtons = this.getEntry(this.displayEntity).getEntryButtons(this.mc, this.modelViewer, this.displayEntity);
		if(entryButtons != null) {
			for(GuiButton button : entryButtons) {
				button.setX(button.getX() + xPos);
				button.setY(button.getY() + yPos);
			}
			buttonList.addAll(entryButtons);
		}
	}

	@Override
	public void cycleCategoryEntry(int offset) {
		//Cycle the current entity (creeper, sheep, etc)
		int id = 0;
		// The blank entry isn't in the list, so id stays 0 when starting from it. Starting there,
		// offset 1 selects index 1.
		List<EntityEntry<?>> entries = new ArrayList<>(this.entryList);
		if(currentEntry != EntityEntry.blankEntry) {
			id = entries.indexOf(currentEntry);
		}
		this.currentEntry.onClose();
		// Adding the size keeps the sum non-negative. For example, with 5 entries at index 0 and
		// offset -1, (0 + 5 − 1) % 5 = 4 wraps to the last entry.
		this.currentEntry = entries.get((id + entries.size() + offset) % entries.size());
		this.currentEntry.onOpen();

		//Append cycled entity
		this.setDisplayEntity(this.currentEntry.getEntityInstance(this.mc, this.mc.theWorld));
	}

	@Override
	public void onOpen() {
		//Set display entity
		this.currentEntry = this.entryMap.get(ZombieMob.class);
		// Relies on an entry registered for ZombieMob, because map get returns null otherwise.
		this.currentEntry.onOpen();

		this.setDisplayEntity(this.currentEntry.getEntityInstance(this.mc, this.mc.theWorld));
	}

	@Override
	public void onClose() {
		//Clean up entities
		this.currentEntry.onClose();
		// The displayEntity field is not cleared, so getCurrentDisplayInfo still names the removed
		// entity until a new one is set.
		this.removeDisplayEntity();
	}

	@Override
	public void onTick() {
		if(displayEntity != null) {
			// tickCount is advanced by one per category tick before the entry's onTick runs.
			this.displayEntity.tickCount++;
			EntityEntry<?> entry = this.getEntry(this.displayEntity);
			entry.onTick(this.displayEntity);
		}
		//Apply the typed nickname, for humans only a second after the last key press
		if(!(this.displayEntity instanceof HumanMob) || System.currentTimeMillis() > this.modelViewer.timeLastKeyPressed + 1000L) {
			// setNickname is called only when the typed text differs, not on every tick.
			if(this.displayEntity != null && this.displayEntity instanceof Mob) {
				String oldNick = ((Mob) this.displayEntity).nickname;
				if(!oldNick.equals(this.entityName.getText())) {
					((Mob) this.displayEntity).setNickname(this.entityName.getText());
				}
			}
		}
	}

	/**
	 * Removes the old entity and adds the new one
	 */
	public void setDisplayEntity(Entity entity) {
		// The previous entity is removed first, so only one display entity is in the world at a
		// time.
		this.removeDisplayEntity();
		this.displayEntity = entity;
		if(this.displayEntity != null) {
			this.displayEntity.noPhysics = true;
			// The y position subtracts half the bounding height, so the entity's vertical centre
			// sits at the player's y. For example, bbHeight 1.8 gives y − 0.9.
			this.displayEntity.absMoveTo(this.mc.thePlayer.x, this.mc.thePlayer.y - this.displayEntity.bbHeight / 2.0F, this.mc.thePlayer.z, this.displayEntity.yRot, this.displayEntity.xRot);
			this.displayEntity.lerpMotion(0.0D, 0.0D, 0.0D);
			this.mc.theWorld.entityJoinedWorld(this.displayEntity);
			// Every newly shown mob starts at variant 0.
			if(this.displayEntity instanceof Mob) {
				((Mob)this.displayEntity).setSkinVariant(0);
			}
		}
		this.mc.effectRenderer.clearEffects(this.mc.theWorld);
		// The GUI is rebuilt on every call, so the context buttons match the new entity.
		this.modelViewer.init();
	}

	/**
	 * (Keeps instance for later use) Removes entity from world
	 */
	public void removeDisplayEntity() {
		if(this.displayEntity != null) {
			this.displayEntity.remove();
			this.mc.theWorld.loadedEntityList.remove(this.displayEntity);
		}
		this.mc.effectRenderer.clearEffects(this.mc.theWorld);
	}
}
