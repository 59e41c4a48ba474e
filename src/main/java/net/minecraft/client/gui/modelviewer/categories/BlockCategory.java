/*
 * Shows one block at a time in the model viewer. Each registered block gets a BasicBlockEntry, and
 * special entries replace the ones for signs, the mob spawner and the glass jar. The displayed
 * block's id, meta, position and block entity live in DisplayChunk's static fields.
 * setDisplayBlock writes those fields and every other method reads them. addContextButtons builds
 * an ID field and a meta field whose changes feed back into setDisplayBlock, then appends the
 * current block's entry buttons.
 */
package net.minecraft.client.gui.modelviewer.categories;

import java.util.HashMap;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.modelviewer.GuiModelViewer;
import net.minecraft.client.gui.modelviewer.categories.entries.block.BasicBlockEntry;
import net.minecraft.client.gui.modelviewer.categories.entries.block.BlockEntry;
import net.minecraft.client.gui.modelviewer.categories.entries.block.JarEntry;
import net.minecraft.client.gui.modelviewer.categories.entries.block.MobSpawnerEntry;
import net.minecraft.client.gui.modelviewer.categories.entries.block.SignEntry;
import net.minecraft.client.gui.modelviewer.elements.GuiTextCycle;
import net.minecraft.core.block.Block;
import net.minecraft.core.block.Blocks;
import net.minecraft.core.entity.ItemEntity;
import net.minecraft.core.enums.EnumDropCause;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.util.helper.MathHelper;
import net.minecraft.core.world.chunk.DisplayChunk;

public class BlockCategory extends ModelViewerCategory {

	/**
	 * Keyed by Block instance, so a later put for the same block replaces the earlier entry.
	 */
	public HashMap<Block, BlockEntry> entryHashMap = new HashMap<>();

	/**
	 * Recreated on every addContextButtons call and kept as a field so the next rebuild can carry
	 * its focus over.
	 */
	public GuiTextCycle<Integer> blockIdTextField;
	public GuiTextCycle<Integer> blockMetaTextField;

	public BlockCategory(GuiModelViewer modelViewer) {
		super(modelViewer);
		this.createEntries();
	}

	public void createEntries() {
		// Null slots in blocksList are skipped, so ids with no block get no entry.
		for(Block block : Block.blocksList) {
			if(block != null) {
				this.entryHashMap.put(block, new BasicBlockEntry(block));
			}
		}
		//Entries for special blocks
		this.entryHashMap.put(Blocks.SIGN_WALL_PLANKS_OAK, new SignEntry(Blocks.SIGN_WALL_PLANKS_OAK));
		// These puts run after the loop, so each replaces the BasicBlockEntry already stored for
		// the same block.
		this.entryHashMap.put(Blocks.SIGN_POST_PLANKS_OAK, new SignEntry(Blocks.SIGN_POST_PLANKS_OAK));
		this.entryHashMap.put(Blocks.MOBSPAWNER, new MobSpawnerEntry());
		this.entryHashMap.put(Blocks.JAR_GLASS, new JarEntry());
	}

	@Override
	public String getCategoryNameKey() {
		return "model.category.block.name";
	}

	@Override
	public String getCurrentDisplayInfo(I18n translator) {
		// If no block is found for the current id, the name stays "None".
		Block displayBlock = Block.getBlock(DisplayChunk.displayBlockId);
		String name = "None";
		if(displayBlock != null) {
			name = I18n.getInstance().translateNameKey(displayBlock.getKey());
			// The name prefers the display name of the first pick-block result. A null or empty
			// result keeps the translated block key instead.
			ItemStack[] nameStack = displayBlock.getBreakResult(mc.theWorld, EnumDropCause.PICK_BLOCK, DisplayChunk.displayBlockPosX, DisplayChunk.displayBlockPosY, DisplayChunk.displayBlockPosZ, DisplayChunk.displayBlockMeta, DisplayChunk.displayBlockEntity);
			if(nameStack != null && nameStack.length > 0) {
				name = nameStack[0].getDisplayName();
			}
		}
		return translator.translateKeyAndFormat("model.category.block.info", name);
	}

	@Override
	public void addContextButtons(List<GuiButton> buttonList) {
		// Requires a non-empty buttonList. Each new field sits 21 pixels below the one above it:
		// 20 pixels of height plus a 1-pixel gap.
		GuiButton lastButton = buttonList.get(buttonList.size() - 1);
		// Blocks are chosen through the ID field, so the shared next and previous entry buttons
		// are turned off.
		this.modelViewer.buttonNextEntry.enabled = false;
		this.modelViewer.buttonPrevEntry.enabled = false;

		// Focus is read from the old field before it is replaced, so typing isn't interrupted when
		// the buttons are rebuilt.
		boolean wasFocused = false;
		if(this.blockIdTextField != null) {
			wasFocused = this.blockIdTextField.textField.isFocused;
		}
		//ID selector
		buttonList.add(this.blockIdTextField = new GuiTextCycle<Integer>(modelViewer, mc.fontRenderer, modelViewer.width - 120, lastButton.yPosition + 21, 120, 20, DisplayChunk.displayBlockId) {
			@Override
			public Integer cycleElement(Integer current, int offset) {
				return GuiModelViewer.cycleBlockId(current, offset);
			}

			@Override
			public Integer getElementFromString(String s) {
				try {
					// Only ids that resolve to a block are accepted. Unparsable text, such as
					// "abc", or an empty slot falls back to the current display id.
					int id = MathHelper.clamp(Integer.parseInt(s), 0, Block.blocksList.length);
					if(Block.getBlock(id) != null) {
						return id;
					}
				}catch (Exception e) {

				}
				return DisplayChunk.displayBlockId;
			}

			@Override
			public String getNameFromElement(Integer element) {
				return String.valueOf(element);
			}
		});
		this.blockIdTextField.textField.setFocused(wasFocused);
		this.blockIdTextField.textField.setPrefaceText("ID: ");
		this.blockIdTextField.textField.setPlaceholder("Block ID");
		// Picking a new id always resets meta to 0.
		this.blockIdTextField.setOnValueChanged(() -> {
			this.setDisplayBlock(this.blockIdTextField.getCurrentElement(), 0);
		});

		wasFocused = false;
		if(this.blockMetaTextField != null) {
			wasFocused = this.blockMetaTextField.textField.isFocused;
		}
		//Meta selector
		buttonList.add(blockMetaTextField = new GuiTextCycle<Integer>(modelViewer, mc.fontRenderer, modelViewer.width - 120, blockIdTextField.yPosition + 21, 120, 20, 0) {
			@Override
			public Integer cycleElement(Integer current, int offset) {
				// Wraps within 0–255. For example, 255 + 1 gives 0, and 0 − 1 gives 255 because -1
				// & 0xFF is 255.
				return (current + offset) & 0xFF;
			}

			@Override
			public Integer getElementFromString(String s) {
				try {
					int meta = Integer.parseInt(s);
					// Typed values are clamped, so 300 becomes 255 and -5 becomes 0. Unparsable
					// text keeps the current meta.
					return MathHelper.clamp(meta, 0, 255);
				}catch (Exception e) {
					return DisplayChunk.displayBlockMeta;
				}
			}

			@Override
			public String getNameFromElement(Integer element) {
				return String.valueOf(element);
			}
		});
		blockMetaTextField.textField.setFocused(wasFocused);
		blockMetaTextField.textField.setPlaceholder("Meta");
		blockMetaTextField.textField.setPrefaceText("Meta: ");
		blockMetaTextField.setOnValueChanged(() -> {
			// The id stays the same here, so setDisplayBlock skips the remove, place and init
			// steps and only updates the meta.
			this.setDisplayBlock(DisplayChunk.displayBlockId, this.blockMetaTextField.getCurrentElement());
		});

		//Add block entry buttons if they exist
		int yPos = blockMetaTextField.yPosition + 21;
		int xPos = modelViewer.width;
		// Entry buttons arrive with relative coordinates. A button at relative x -120 lands at
		// width − 120, just below the meta field.
		BlockEntry entry = this.entryHashMap.get(Block.getBlock(DisplayChunk.displayBlockId));
		if(entry != null) {
			List<GuiButton> list = entry.getEntryButtons(this.mc, this.modelViewer, this.mc.theWorld, DisplayChunk.displayBlockMeta);
			if(list != null) {
				for(GuiButton button : list) {
					button.setX(button.getX() + xPos);
					button.setY(button.getY() + yPos);
				}
				buttonList.addAll(list);
			}
		}
	}

	/**
	 * Left empty because blocks are chosen through the ID field.
	 */
	@Override
	public void cycleCategoryEntry(int offset) {
	}

	@Override
	public void onOpen() {
		this.setDisplayBlock(1, 0);
	}

	@Override
	public void onClose() {
		this.setDisplayBlock(0, 0);
	}

	@Override
	public void onTick() {
		// Every ItemEntity is cleared from the world's loaded entity list on each tick, not just
		// once.
		BlockEntry entry = this.entryHashMap.get(Block.getBlock(DisplayChunk.displayBlockId));
		if(entry != null) {
			entry.onTick(this.mc.theWorld, DisplayChunk.displayBlockMeta);
		}
		this.mc.theWorld.loadedEntityList.removeIf(entity -> entity instanceof ItemEntity);
	}

	public void setDisplayBlock(int id, int meta) {
		// The old block and its entry are read before DisplayChunk is overwritten, because the old
		// id is lost afterwards.
		Block displayBlock = Block.blocksList[DisplayChunk.displayBlockId];
		BlockEntry entry = this.entryHashMap.get(Block.getBlock(DisplayChunk.displayBlockId));

		int oldId = DisplayChunk.displayBlockId;
		int oldMeta = DisplayChunk.displayBlockMeta;
		// The remove/close and place/open hooks run only when the id changes. A meta-only change
		// just rewrites the fields.
		if(displayBlock != null && oldId != id) {
			// The int casts truncate toward zero, so a player x of -0.5 gives 0, not -1.
			displayBlock.onBlockRemoved(this.mc.theWorld, (int)this.mc.thePlayer.x, (int)this.mc.thePlayer.y, (int)this.mc.thePlayer.z, oldMeta);
		}
		if(entry != null && oldId != id) {
			entry.onClose(this.mc.theWorld, DisplayChunk.displayBlockMeta);
		}

		// The block is moved to the player's current position on every call, including meta-only
		// changes.
		DisplayChunk.displayBlockPosX = (int)this.mc.thePlayer.x;
		DisplayChunk.displayBlockPosY = (int)this.mc.thePlayer.y;
		DisplayChunk.displayBlockPosZ = (int)this.mc.thePlayer.z;
		DisplayChunk.displayBlockId = id;
		DisplayChunk.displayBlockMeta = meta;

		displayBlock = Block.blocksList[id];
		if(displayBlock != null && oldId != id) {
			// The entry is looked up again so that it matches the new id.
			entry = this.entryHashMap.get(Block.getBlock(DisplayChunk.displayBlockId));
			displayBlock.onBlockPlacedByWorld(this.mc.theWorld, (int)this.mc.thePlayer.x, (int)this.mc.thePlayer.y, (int)this.mc.thePlayer.z);
			if(entry != null) {
				entry.onOpen(this.mc.theWorld, DisplayChunk.displayBlockMeta);
			}
		}

		// Only a new id triggers modelViewer.init().
		if(oldId != id) {
			modelViewer.init();
		}
		// Effects are cleared and renderers reloaded on every call, so the meta change becomes
		// visible too.
		this.mc.effectRenderer.clearEffects(this.mc.theWorld);
		this.mc.renderGlobal.loadRenderers();
	}
}
