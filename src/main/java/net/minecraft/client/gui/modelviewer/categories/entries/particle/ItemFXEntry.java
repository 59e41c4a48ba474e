/*
 * Lets the viewer pick an item by numeric id and spawns breaking-item particles of that item.
 * Stepping moves only through non-empty item slots that follow the block range. A typed id is
 * accepted only when its slot holds an item. The chosen id goes into itemID through the change
 * callback, and spawnParticle reads it.
 */
package net.minecraft.client.gui.modelviewer.categories.entries.particle;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.particle.BreakingItemParticle;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.modelviewer.elements.GuiTextCycle;
import net.minecraft.core.block.Block;
import net.minecraft.core.item.Item;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.util.helper.MathHelper;
import net.minecraft.core.world.World;

public class ItemFXEntry extends ParticleEntry {

	protected int itemID;

	@Override
	public String getParticleName(I18n translator) {
		return "item";
	}


	@Override
	public List<GuiButton> getEntryButtons(Minecraft mc, GuiScreen parentScreen) {
		// Starts from the current itemID.
		GuiTextCycle<Integer> itemIdCycle = new GuiTextCycle<Integer>(parentScreen, mc.fontRenderer, -120, 0,
				120, 20, this.itemID) {
			@Override
			public Integer cycleElement(Integer current, int offset) {
				// Delegates to cycleItemId, which skips empty slots.
				return ItemFXEntry.this.cycleItemId(current, offset);
			}

			@Override
			public Integer getElementFromString(String s) {
				try {
					// The parsed id is clamped to the bounds of Item.itemsList before its slot is
					// checked.
					int id = MathHelper.clamp(Integer.parseInt(s), 0, Item.itemsList.length - 1);
					// An empty slot keeps the current id, so the spawned particle always has an item.
					return Item.itemsList[id] != null ? id : ItemFXEntry.this.itemID;
				} catch (Exception e) {
					return ItemFXEntry.this.itemID;
				}
			}

			@Override
			public String getNameFromElement(Integer element) {
				return String.valueOf(element);
			}
		};
		itemIdCycle.textField.setPrefaceText("ID: ");
		itemIdCycle.textField.setPlaceholder("Item ID");

		// Copies the chosen id into itemID for spawnParticle.
		itemIdCycle.setOnValueChanged(() -> this.itemID = itemIdCycle.getCurrentElement());

		return new ArrayList<GuiButton>() {{
			add(itemIdCycle);
		}};
	}


	@Override
	public void spawnParticle(Minecraft mc, World world, double x, double y, double z) {
		// Looks up the item object for itemID at spawn time.
		mc.effectRenderer.addEffect(new BreakingItemParticle(world, x, y, z, Item.itemsList[itemID]));
	}


	@Override
	public void onOpen() {
		// Each opening resets the id to 16384.
		this.itemID = 16384;
	}

	@Override
	public void onClose() {

	}

	/**
	 * Maps the id to a zero-based index, wraps the step and converts back. Suppose blocksList has
	 * 10 slots and itemsList 20, so numItems is 10. Then id 15 with offset 1 gives index 5, then
	 * 6, and returns 16.
	 */
	private int cycleItemId(int itemId, int offset) {
		int numItems = Item.itemsList.length - Block.blocksList.length;
		int _itemId = MathHelper.clamp(itemId - numItems, 0, numItems);
		// Adding numItems keeps the sum non-negative for an offset of -1, so index 0 stepping back
		// wraps to numItems - 1.
		int id = (_itemId + numItems + offset) % numItems;
		// keep stepping in the cycle direction past empty item slots
		while (Item.itemsList[id + Block.blocksList.length] == null)
			id = (id + (int)Math.signum(offset) + numItems) % numItems;
		// Shifts the index past the block range to give an id into Item.itemsList.
		return id + Block.blocksList.length;
	}
}
