/*
 * Gives the model viewer a minecart built at yaw 270 and one button that steps its type value
 * through 0, 1 and 2, stepping backwards while left shift is held.
 */
package net.minecraft.client.gui.modelviewer.categories.entries.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.modelviewer.elements.GuiListenerButton;
import net.minecraft.core.entity.vehicle.MinecartEntity;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.world.World;

import org.lwjgl.input.Keyboard;

public class EntityMinecartEntry extends EntityEntry<MinecartEntity>{
    @Override
    public void onTick(MinecartEntity entity) {

    }

    @Override
    public List<GuiButton> getEntryButtons(Minecraft mc, GuiScreen parentScreen, MinecartEntity entity) {
        GuiListenerButton button = new GuiListenerButton(-1, -120, 0, 120, 20, I18n.getInstance().translateKey("model.category.entity.minecart.button.cycle"));
        // Adding 3 before the modulo keeps a backward step non-negative: with type 0 and shift
        // held, (0 + 3 - 1) % 3 gives 2, and without shift type 2 gives (2 + 3 + 1) % 3 = 0.
        button.setActionListener(() -> entity.type = (entity.type + 3 + (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) ? -1 : 1)) % 3);

        // The returned list holds only the cycle button, placed at x -120, y 0.
        return new ArrayList<GuiButton>(){{
            add(button);
        }};
    }

    @Override
    public MinecartEntity getEntityInstance(Minecraft mc, World world) {
        MinecartEntity minecart = new MinecartEntity(world);
        minecart.yRot = 270.0f;
        return minecart;
    }

    @Override
    public void onOpen() {

    }

    @Override
    public void onClose() {

    }
}
