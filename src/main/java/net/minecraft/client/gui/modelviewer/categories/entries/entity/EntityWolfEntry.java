/*
 * Builds the wolf entry's controls, each of which writes straight into the shown WolfMob: three
 * toggles for tamed, sitting and angry, an armor selector that writes the material identifier into
 * entity data, and a held-item switch with two text cycles for item ID and metadata. The controls
 * are stacked 21 units apart from y 0, each 20 high, in the order they are added to the returned
 * list. The two cycles stay disabled until the switch gives the wolf an item. After that, any
 * change to either cycle replaces the held stack with one item built from both current values.
 */
package net.minecraft.client.gui.modelviewer.categories.entries.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.modelviewer.GuiModelViewer;
import net.minecraft.client.gui.modelviewer.elements.GuiListSelectorButton;
import net.minecraft.client.gui.modelviewer.elements.GuiListenerButton;
import net.minecraft.client.gui.modelviewer.elements.GuiTextCycle;
import net.minecraft.core.entity.animal.WolfMob;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.item.material.ArmorMaterial;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.util.helper.MathHelper;
import net.minecraft.core.world.World;

public class EntityWolfEntry extends EntityEntry<WolfMob> {
    /**
     * The order of the choices follows the key set of WolfMob.ARMOR_MATERIALS; the list is shared
     * by every wolf entry.
     */
    private static final List<ArmorMaterial> armorMaterials = new ArrayList<>(WolfMob.ARMOR_MATERIALS.keySet());
    static {
        // The trailing null is the no-armor choice, shown as none and written as an empty string.
        armorMaterials.add(null);
    }

    @Override
    public void onTick(WolfMob entity) {

    }

    @Override
    public List<GuiButton> getEntryButtons(Minecraft mc, GuiScreen parentScreen, WolfMob entityWolf) {
        List<GuiButton> buttonList = new ArrayList<>();

        boolean isTamed = entityWolf.isWolfTamed();
        GuiListenerButton tamed = new GuiListenerButton(-1, -120, 0, 120, 20, I18n.getInstance().translateKeyAndFormat("model.category.entity.wolf.button.tamed", (isTamed)));
        tamed.setActionListener(() -> {
            // The new state is read from the wolf on every click, not taken from the captured
            // isTamed, so repeated clicks keep flipping it and the label stays in step.
            boolean _tamed = !entityWolf.isWolfTamed();
            entityWolf.setWolfTamed(_tamed);
            tamed.displayString = I18n.getInstance().translateKeyAndFormat("model.category.entity.wolf.button.tamed", (_tamed));
        });

        boolean isSitting = entityWolf.isWolfSitting();
        GuiListenerButton sitting = new GuiListenerButton(-1, -120, tamed.yPosition + 21, 120, 20, I18n.getInstance().translateKeyAndFormat("model.category.entity.wolf.button.sitting", (isSitting)));
        sitting.setActionListener(() -> {
            boolean _sitting = !entityWolf.isWolfSitting();
            entityWolf.setWolfSitting(_sitting);
            sitting.displayString = I18n.getInstance().translateKeyAndFormat("model.category.entity.wolf.button.sitting", (_sitting));
        });

        boolean isAngry = entityWolf.isWolfAngry();
        GuiListenerButton angry = new GuiListenerButton(-1, -120, sitting.yPosition + 21, 120, 20, I18n.getInstance().translateKeyAndFormat("model.category.entity.wolf.button.angry", (isAngry)));
        angry.setActionListener(() -> {
            boolean _angry = !entityWolf.isWolfAngry();
            entityWolf.setWolfAngry(_angry);
            angry.displayString = I18n.getInstance().translateKeyAndFormat("model.category.entity.wolf.button.angry", (_angry));
        });

        // The selector starts on null, which matches a wolf with no armor value written yet.
        GuiListSelectorButton<ArmorMaterial> armor = new GuiListSelectorButton<ArmorMaterial>(-1, -120, angry.yPosition + 21, 120, 20, I18n.getInstance().translateKey("model.category.entity.wolf.button.armor"), armorMaterials, null){
            @Override
            public String getNameFromElement(ArmorMaterial element) {
                return element == null ? "none" : element.identifier.toString();
            }
        };
        armor.setActionListener(() -> {
            ArmorMaterial material = armor.getCurrentElement();
            // Entity data key 19 holds the identifier as a string, and an empty string when none
            // is selected.
            entityWolf.getEntityData().set(19, material == null ? "" : material.identifier.toString());
        });

        // The held item is cleared first, so that the false label and the disabled cycles below
        // match the wolf.
        entityWolf.setWolfHeldItem(null);
        GuiListenerButton hasItem = new GuiListenerButton(-1, -120, armor.yPosition + 21, 120, 20, I18n.getInstance().translateKeyAndFormat("model.category.entity.wolf.button.item", (false)));

        GuiTextCycle<Integer> itemIdCycle = new GuiTextCycle<Integer>(parentScreen, mc.fontRenderer, -120, hasItem.yPosition + 21, 120, 20, 1){
            @Override
            public Integer cycleElement(Integer current, int offset) {
                return GuiModelViewer.cycleItemId(current, offset);
            }

            @Override
            public Integer getElementFromString(String s) {
                // A number outside Item.itemsList throws, and the catch sends it to the same
                // fallback as text that is not a number.
                try{
                    int id = Integer.parseInt(s);
                    if(Item.itemsList[id] != null)
                        return id;
                }catch (Exception ignored){}
                // Otherwise the current held item's ID is used, and 0 when the wolf holds nothing.
                if(entityWolf.getWolfHeldItem() != null) return entityWolf.getWolfHeldItem().itemID;
                return 0;
            }

            @Override
            public String getNameFromElement(Integer element) {
                return String.valueOf(element);
            }
        };
        itemIdCycle.enabled = false;
        itemIdCycle.textField.setPrefaceText("ID: ");
        itemIdCycle.textField.setPlaceholder("Item ID");
        GuiTextCycle<Integer> metaCycle = new GuiTextCycle<Integer>(parentScreen, mc.fontRenderer, -120, itemIdCycle.yPosition + 21, 120, 20, 0){
            @Override
            public Integer cycleElement(Integer current, int offset) {
                // The mask wraps the result into 0 to 16383, so stepping back from 0 gives 16383.
                return (current + offset) & 0x3FFF;
            }

            @Override
            public Integer getElementFromString(String s) {
                try{
                    int meta = Integer.parseInt(s);
                    // Typed values are clamped rather than wrapped, so 20000 becomes 16383 and -5
                    // becomes 0.
                    return MathHelper.clamp(meta, 0, 0x3FFF);
                }catch (Exception ignored){}
                if(entityWolf.getWolfHeldItem() != null) return entityWolf.getWolfHeldItem().getMetadata();
                return 0;
            }

            @Override
            public String getNameFromElement(Integer element) {
                return String.valueOf(element);
            }
        };
        metaCycle.enabled = false;
        metaCycle.textField.setPrefaceText("Meta: ");
        metaCycle.textField.setPlaceholder("Meta");

        // Both listeners rebuild the whole stack from both cycles, so editing one value keeps the
        // other.
        itemIdCycle.setOnValueChanged(() -> entityWolf.setWolfHeldItem(new ItemStack(itemIdCycle.getCurrentElement(), 1, metaCycle.getCurrentElement())));
        metaCycle.setOnValueChanged(() -> entityWolf.setWolfHeldItem(new ItemStack(itemIdCycle.getCurrentElement(), 1, metaCycle.getCurrentElement())));

        hasItem.setActionListener(() -> {
            // The choice depends on whether the wolf holds an item now, not on a stored flag;
            // turning the switch on creates a stack from the cycles' current values.
            boolean _hasItem = entityWolf.getWolfHeldItem() != null;
            if(_hasItem){
                entityWolf.setWolfHeldItem(null);
                itemIdCycle.enabled = false;
                metaCycle.enabled = false;
            }else{
                entityWolf.setWolfHeldItem(new ItemStack(itemIdCycle.getCurrentElement(), 1, metaCycle.getCurrentElement()));
                itemIdCycle.enabled = true;
                metaCycle.enabled = true;
            }
            // The label shows the new state, the opposite of what the wolf held before the click.
            hasItem.displayString = I18n.getInstance().translateKeyAndFormat("model.category.entity.wolf.button.item", (!_hasItem));
        });

        buttonList.add(tamed);
        buttonList.add(sitting);
        buttonList.add(angry);
        buttonList.add(armor);
        buttonList.add(hasItem);
        buttonList.add(itemIdCycle);
        buttonList.add(metaCycle);

        return buttonList;
    }

    @Override
    public WolfMob getEntityInstance(Minecraft mc, World world) {
        WolfMob wolf = new WolfMob(world);
        // The held item is cleared at creation so the wolf matches the switch's starting state of
        // false.
        wolf.setWolfHeldItem(null);
        return wolf;
    }

    @Override
    public void onOpen() {

    }

    @Override
    public void onClose() {

    }
}
