/*
 * Builds a model-viewer entry that spawns terrain particles for a chosen block, metadata value and
 * side. It keeps the motion and data fields from its superclass and stacks three more controls
 * under them. Each control writes its value back to a field through its change callback.
 * spawnParticle then reads those fields to build the particle.
 */
package net.minecraft.client.gui.modelviewer.categories.entries.particle;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.particle.TerrainParticle;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.modelviewer.GuiModelViewer;
import net.minecraft.client.gui.modelviewer.elements.GuiListSelectorButton;
import net.minecraft.client.gui.modelviewer.elements.GuiTextCycle;
import net.minecraft.core.block.Block;
import net.minecraft.core.item.Item;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.util.helper.MathHelper;
import net.minecraft.core.util.helper.Side;
import net.minecraft.core.world.World;

public class BlockFXEntry extends GenericFXEntry {

	protected int blockId;
	protected int meta;

	private Side side = Side.BOTTOM;

	public BlockFXEntry() {
		super("block");
	}

	@Override
	public List<GuiButton> getEntryButtons(Minecraft mc, GuiScreen parentScreen) {
		List<GuiButton> buttonList = super.getEntryButtons(mc, parentScreen);

		// Placed 21 pixels below the last control the superclass returned (20 high plus a 1-pixel
		// gap), so it relies on that list being non-empty.
		GuiTextCycle<Integer> blockIdCycle = new GuiTextCycle<Integer>(parentScreen, mc.fontRenderer,
				-120, buttonList.get(buttonList.size() - 1).getY() + 21,
				120, 20, blockId) {
			@Override
			public Integer cycleElement(Integer current, int offset) {
				// Stepping with the arrows is handed to GuiModelViewer.cycleBlockId, so the rules
				// for wrapping and skipping live there.
				return GuiModelViewer.cycleBlockId(current, offset);
			}

			@Override
			public Integer getElementFromString(String s) {
				try {
					int id = Integer.parseInt(s);
					// Typed ids are clamped to valid indexes of Block.blocksList, so 99999 becomes
					// the last index and -3 becomes 0. Text that is not an integer keeps the
					// current blockId.
					return MathHelper.clamp(id, 0, Block.blocksList.length - 1);
				} catch (Exception e) {
					return blockId;
				}
			}

			@Override
			public String getNameFromElement(Integer element) {
				return String.valueOf(element);
			}
		};
		blockIdCycle.textField.setPrefaceText("ID: ");
		blockIdCycle.textField.setPlaceholder("Block ID");
		// Copies the chosen id into blockId, which spawnParticle reads when it looks up the block.
		blockIdCycle.setOnValueChanged(() -> this.blockId = blockIdCycle.getCurrentElement());
		buttonList.add(blockIdCycle);

		GuiTextCycle<Integer> metaCycle = new GuiTextCycle<Integer>(parentScreen, mc.fontRenderer,
				-120, blockIdCycle.getY() + 21,
				120, 20, 0) {
			@Override
			public Integer cycleElement(Integer current, int offset) {
				// Masking with 16383 wraps the step inside 0..16383, so 16383 + 1 gives 0 and 0 -
				// 1 gives 16383.
				return (current + offset) & 16383;
			}

			@Override
			public Integer getElementFromString(String s) {
				try {
					int typedMeta = Integer.parseInt(s);
					// Typed values use the same 0..16383 range as stepping. For example, 20000
					// becomes 16383, and text that fails to parse keeps the current meta.
					return MathHelper.clamp(typedMeta, 0, 16383);
				} catch (Exception e) {
					return meta;
				}
			}

			@Override
			public String getNameFromElement(Integer element) {
				return String.valueOf(element);
			}
		};
		metaCycle.textField.setPrefaceText("Meta: ");
		metaCycle.textField.setPlaceholder("Meta");
		metaCycle.setOnValueChanged(() -> this.meta = metaCycle.getCurrentElement());
		buttonList.add(metaCycle);

		// Offers every entry of Side.sides and labels each one with its enum constant name.
		GuiListSelectorButton<Side> sideButton = new GuiListSelectorButton<Side>(-1, -120, metaCycle.getY() + 21, 120, 20,
				I18n.getInstance().translateKey("model.category.particle.block.side"), Arrays.asList(Side.sides),
				side) {
			@Override
			public String getNameFromElement(Side element) {
				return element.name();
			}
		};

		sideButton.setOnValueChanged(() -> this.side = sideButton.getCurrentElement());

		buttonList.add(sideButton);

		return buttonList;
	}

	@Override
	public void spawnParticle(Minecraft mc, World world, double x, double y, double z) {
		// The side is passed as its numeric id, and the block comes from Block.getBlock(blockId),
		// using the values set by the controls above.
		mc.effectRenderer.addEffect(new TerrainParticle(world, x, y, z, motionX, motionY, motionZ,
				Block.getBlock(blockId), side.getId(), meta));
	}

	@Override
	public void onOpen() {
		// Each opening resets the block id to 1. Meta and side keep their previous values.
		this.blockId = 1;
	}
}
