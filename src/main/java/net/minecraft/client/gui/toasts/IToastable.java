package net.minecraft.client.gui.toasts;

import net.minecraft.core.item.ItemStack;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Every runtime argument is the milliseconds since the toast became active, and implementations
 * may ignore it. onToastStart runs only once the toast takes a display slot, not while it is
 * queued. Equivalence decides what isDisplayingToast reports and which active entry endToast
 * removes.
 */
public interface IToastable
{
    /**
     * Gets whether the toast only contains a message
     */
    boolean messageOnly(long runtime);

    /**
     * Gets the title of the toast
     */
    String getTitle(long runtime);

    /**
     * Gets the color of the title
     */
    int nameColor(long runtime);

    /**
     * Gets the message that appears under the title (or instead of the title only if messageOnly is true)
     */
    String getMessage(long runtime);

    /**
     * Gets the color of the message
     */
    int descriptionColor(long runtime);

    /**
     * A value from 0 to 1 representing how "far" into the animation the toast lies.
     * Less than 0 or more than 1 will mean the toast will be removed.
     */
    double getAnimationProgress(long runtime);

    /**
     * Gets the background texture of the toast.
     */
    String getTexture(long runtime);

    /**
     * Called when the toast starts displaying.
     */
    void onToastStart();

    /**
     * Called when the toast finishes displaying.
     */
    void onToastEnd();

    /**
     * Gets whether the toast should be classed as equivalent to another toast as to avoid duplicates.
     * @param toast
     * Another toast
     * @return
     * True if the toasts are considered equivalent, false otherwise
     */
    boolean isEquivalentToast(@NotNull IToastable toast);

    /**
     * Gets the toast's icon stack.
     */
    @Nullable
    ItemStack getIcon(long runtime);
}
