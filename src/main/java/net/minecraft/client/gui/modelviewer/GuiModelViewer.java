package net.minecraft.client.gui.modelviewer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.modelviewer.categories.BlockCategory;
import net.minecraft.client.gui.modelviewer.categories.EntityCategory;
import net.minecraft.client.gui.modelviewer.categories.ModelViewerCategory;
import net.minecraft.client.gui.modelviewer.categories.ParticleCategory;
import net.minecraft.client.gui.modelviewer.elements.GuiListenerButton;
import net.minecraft.client.gui.modelviewer.elements.GuiListenerTextField;
import net.minecraft.client.gui.modelviewer.elements.GuiTextCycle;
import net.minecraft.client.render.camera.EntityCameraThirdPersonRear;
import net.minecraft.client.render.camera.ICamera;
import net.minecraft.core.block.Block;
import net.minecraft.core.entity.Mob;
import net.minecraft.core.item.Item;
import net.minecraft.core.lang.I18n;

import org.lwjgl.input.Keyboard;

/**
 * The model viewer screen. It shows the chosen category's block, entity or particles at the
 * player's place in the world, seen by a camera circling that place; dragging beside the controls
 * turns the camera. The tabs at the top left, under the licence notice, choose the category, the
 * arrows at the top right step through its entries, the category's controls stack in the column
 * below them, and its line of information is at the bottom left. While it is open the player is held a few blocks up, so what
 * is shown clears the ground, and the world's fog and clear colour take its backdrop colour.
 */
public class GuiModelViewer extends GuiScreen implements GuiListenerTextField.TextChangeListener {
	private static final double LIFT = 3.0D;

	/**
	 * Red, green and blue of the backdrop behind the model, each 0 to 1.
	 */
	protected final float[] backgroundColor = {0.2F, 0.2F, 0.2F};

	public GuiButton buttonPrevEntry;
	public GuiButton buttonNextEntry;
	/**
	 * When a key last changed the text of a field that tells the viewer of its changes.
	 */
	public long timeLastKeyPressed;

	private final List<ModelViewerCategory> categories = new ArrayList<>();
	private ModelViewerCategory category;
	// The camera looks at this from behind, along its yaw and pitch.
	private Mob viewCentre;
	private ICamera previousCamera;
	private int turnFromX = -1;
	private int turnFromY;

	public float[] getBackgroundFogColor() {
		return this.backgroundColor;
	}

	/**
	 * The first call opens the viewer; each call builds the controls again for the category's state.
	 */
	@Override
	public void init() {
		if (this.categories.isEmpty()) {
			this.open();
			return;
		}
		this.controlList.clear();
		for (int i = 0; i < this.categories.size(); i++) {
			ModelViewerCategory tab = this.categories.get(i);
			GuiListenerButton tabButton = new GuiListenerButton(i, 2 + i * 82, 31, 80, 20, I18n.getInstance().translateKey(tab.getCategoryNameKey()));
			tabButton.enabled = tab != this.category;
			tabButton.setActionListener(() -> this.setCategory(tab));
			this.controlList.add(tabButton);
		}
		GuiListenerButton prev = new GuiListenerButton(-1, this.width - 120, 2, 59, 20, "<");
		prev.setActionListener(() -> this.category.cycleCategoryEntry(-1));
		GuiListenerButton next = new GuiListenerButton(-1, this.width - 60, 2, 60, 20, ">");
		next.setActionListener(() -> this.category.cycleCategoryEntry(1));
		this.buttonPrevEntry = prev;
		this.buttonNextEntry = next;
		this.controlList.add(prev);
		this.controlList.add(next);
		this.category.addContextButtons(this.controlList);
	}

	private void open() {
		this.mc.thePlayer.noPhysics = true;
		this.mc.thePlayer.moveTo(this.mc.thePlayer.x, this.mc.thePlayer.y + LIFT, this.mc.thePlayer.z, this.mc.thePlayer.yRot, this.mc.thePlayer.xRot);
		this.viewCentre = new Mob(this.mc.theWorld);
		this.viewCentre.moveTo(this.mc.thePlayer.x, this.mc.thePlayer.y + 0.5D, this.mc.thePlayer.z, this.mc.thePlayer.yRot, 20.0F);
		this.previousCamera = this.mc.activeCamera;
		this.mc.activeCamera = new EntityCameraThirdPersonRear(this.mc, this.viewCentre) {
			@Override
			public boolean showPlayer() {
				return false;
			}
		};
		this.categories.add(new BlockCategory(this));
		this.categories.add(new EntityCategory(this));
		this.categories.add(new ParticleCategory(this));
		this.setCategory(this.categories.get(0));
	}

	private void setCategory(ModelViewerCategory category) {
		if (this.category != null) {
			this.category.onClose();
		}
		this.category = category;
		category.onOpen();
		this.init();
	}

	@Override
	public void onClosed() {
		this.category.onClose();
		this.mc.activeCamera = this.previousCamera;
		this.mc.thePlayer.noPhysics = false;
	}

	@Override
	public boolean pausesGame() {
		return false;
	}

	@Override
	public void tick() {
		this.category.onTick();
	}

	@Override
	public void onTextChanged(GuiListenerTextField textField) {
		this.timeLastKeyPressed = System.currentTimeMillis();
	}

	private static GuiListenerTextField textFieldOf(GuiButton button) {
		if (button instanceof GuiTextCycle) {
			return ((GuiTextCycle<?>) button).textField;
		}
		return button instanceof GuiListenerTextField ? (GuiListenerTextField) button : null;
	}

	/**
	 * Keys go to the focused field; Escape closes the viewer.
	 */
	@Override
	public void keyTyped(char c, int key, int mouseX, int mouseY) {
		if (key != Keyboard.KEY_ESCAPE) {
			for (GuiButton button : new ArrayList<>(this.controlList)) {
				GuiListenerTextField field = textFieldOf(button);
				if (field != null && field.isFocused) {
					field.keyTyped(c, key);
					return;
				}
			}
		}
		super.keyTyped(c, key, mouseX, mouseY);
	}

	/**
	 * A click takes the focus from every field but the one clicked; a press beside the controls turns
	 * the camera while the button is held.
	 */
	@Override
	public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		for (GuiButton button : this.controlList) {
			GuiListenerTextField field = textFieldOf(button);
			if (field != null) {
				field.setFocused(false);
			}
		}
		this.selectedButton = null;
		super.mouseClicked(mouseX, mouseY, mouseButton);
		if (mouseButton == 0 && this.selectedButton == null) {
			this.turnFromX = mouseX;
			this.turnFromY = mouseY;
		}
	}

	@Override
	public void mouseMovedOrButtonReleased(int mouseX, int mouseY, int mouseButton) {
		super.mouseMovedOrButtonReleased(mouseX, mouseY, mouseButton);
		if (mouseButton == 0) {
			this.turnFromX = -1;
		}
	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float partialTick) {
		if (this.turnFromX >= 0) {
			this.viewCentre.yRot = this.viewCentre.yRotO = this.viewCentre.yRot + (mouseX - this.turnFromX) * 2.0F;
			this.viewCentre.xRot = this.viewCentre.xRotO = Math.max(-90.0F, Math.min(90.0F, this.viewCentre.xRot + (mouseY - this.turnFromY) * 2.0F));
			this.turnFromX = mouseX;
			this.turnFromY = mouseY;
		}
		super.drawScreen(mouseX, mouseY, partialTick);
		this.drawString(this.fontRenderer, this.category.getCurrentDisplayInfo(I18n.getInstance()), 4, this.height - 34, 0xFFFFFF);
	}

	/**
	 * The registered block id offset steps from current, skipping empty ids and wrapping round the
	 * block table.
	 */
	public static Integer cycleBlockId(int current, int offset) {
		return cycleId(Block.blocksList, current, offset);
	}

	/**
	 * The registered item id offset steps from current, skipping empty ids and wrapping round the
	 * item table (the items of blocks, then the other items).
	 */
	public static Integer cycleItemId(int current, int offset) {
		return cycleId(Item.itemsList, current, offset);
	}

	private static Integer cycleId(Object[] table, int current, int offset) {
		int id = current;
		for (int step = 0; step < Math.abs(offset); step++) {
			do {
				id = Math.floorMod(id + Integer.signum(offset), table.length);
			} while (table[id] == null && id != current);
		}
		return id;
	}
}
