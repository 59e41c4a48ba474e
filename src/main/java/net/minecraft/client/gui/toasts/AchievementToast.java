/*
 * Describes an achievement as a toast for the HUD toast list, giving it a title, message, colours,
 * texture and the icon of the achievement's item. Informational toasts show only the achievement
 * description and play no sound. Normal toasts show a translated title over the stat name and play
 * the achievement sound when they start. Progress is measured from the start time recorded in
 * onToastStart, over a 3000 ms run. While an informational toast's achievement is still locked,
 * the toast is held at the halfway point.
 */
package net.minecraft.client.gui.toasts;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.core.achievement.Achievement;
import net.minecraft.core.item.Item;
import net.minecraft.core.item.ItemStack;
import net.minecraft.core.lang.I18n;
import net.minecraft.core.sound.SoundCategory;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AchievementToast implements IToastable {
    /**
     * Wall-clock length of the full animation; progress above 1 after this much time makes the
     * toast list remove the toast.
     */
    private static final double ANIMATION_DURATION_MILLIS = 3000;

    private long startTime;
    private final Minecraft mc = Minecraft.getMinecraft(this);

    private final Achievement achievement;
    private final boolean informational;

    public AchievementToast(Achievement achievement, boolean informational) {
        this.achievement = achievement;
        this.informational = informational;
    }

    @Override
    public boolean messageOnly(long runtime) {
        return this.informational;
    }

    @Override
    public String getTitle(long runtime) {
        return I18n.getInstance().translateKey("gui.achievement.label.get");
    }

    @Override
    public int nameColor(long runtime) {
        return 0xFFFFFF00;
    }

    @Override
    public String getMessage(long runtime) {
        return this.informational ? this.achievement.getDescription() : this.achievement.getStatName();
    }

    @Override
    public int descriptionColor(long runtime) {
        return 0xFFFFFFFF;
    }

    @Override
    public double getAnimationProgress(long runtime) {
        // Ignores the runtime passed in and measures from the start time set in onToastStart.
        runtime = System.currentTimeMillis() - startTime;
        double progress = runtime / ANIMATION_DURATION_MILLIS;

        /*Show only halfway for info achievements if the player hasn't unlocked them and show for longer once the player has unlocked them*/
        if (this.informational && !this.mc.statsCounter.isUnlocked(this.achievement)) {
            progress = Math.min(progress, 0.5);
            // Moving the start time back 1500 ms pins the next reading at 1500 / 3000 = 0.5. Once
            // the achievement unlocks, progress climbs from there and the toast stays another 1500
            // ms.
            this.startTime = (long)(System.currentTimeMillis() - 1500.0);
        }

        return progress;
    }

    @Override
    public String getTexture(long runtime) {
        return "minecraft:gui/toast";
    }

    @Override
    public void onToastStart() {
        new Random();
        // Sets the time origin used by getAnimationProgress, so this must run before progress is
        // read.
        this.startTime = System.currentTimeMillis();

        if (!this.informational)
            mc.sndManager.playSound("random.achievement", SoundCategory.GUI_SOUNDS, 1.0F, 1.0F);
    }

    @Override
    public void onToastEnd() {
        new Random();
    }

    @Override
    public boolean isEquivalentToast(@NotNull IToastable toast) {
        if (toast instanceof AchievementToast)
        {
            AchievementToast achievementToast = (AchievementToast) toast;
            // Uses reference equality on the achievement, so the same achievement shown as
            // informational and as unlocked counts as two separate toasts.
            return achievement == achievementToast.achievement && informational == achievementToast.informational;
        }

        return false;
    }

    @Nullable
    @Override
    public ItemStack getIcon(long runtime) {
        return Item.getItem(this.achievement.iconItemId).getDefaultStack();
    }
}
