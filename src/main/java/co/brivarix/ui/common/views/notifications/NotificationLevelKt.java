/*
 * Maps each NotificationLevel to a fixed int and to theme colors for background and text. The int
 * lookups are plain switches. The color lookups read BeelineTheme colors through the composer,
 * with each case inside its own replace group under a distinct key, so the slot table stays
 * aligned when the level changes between compositions.
 */
package co.brivarix.ui.common.views.notifications;

import co.brivarix.ui.theme.BeelineTheme;

import androidx.compose.runtime.Composer;
import unnamed.ComposerExceptions;
import unnamed.WhenExceptions;

public final class NotificationLevelKt {

    /**
     * Returns a fixed int per level, and getImage below returns the same value for every level. A
     * null receiver throws in the switch before any branch runs.
     */
    public static final int getIcon(NotificationLevel $this$icon) {
        switch ($this$icon) {
            case ERROR:
                return 2131230963;
            case WARNING:
                return 2131230965;
            case UPDATE:
                return 2131230964;
            case CONFIRMATION:
                return 2131231027;
            default:
                WhenExceptions.noWhenBranchMatched();
                return 0;
        }
    }

    /**
     * Holds a separate copy of the getIcon mapping, so editing one does not change the other.
     */
    public static final int getImage(NotificationLevel $this$image) {
        switch ($this$image) {
            case ERROR:
                return 2131230963;
            case WARNING:
                return 2131230965;
            case UPDATE:
                return 2131230964;
            case CONFIRMATION:
                return 2131231027;
            default:
                WhenExceptions.noWhenBranchMatched();
                return 0;
        }
    }

    /**
     * ERROR gives errorRed and WARNING alertOrange, while UPDATE and CONFIRMATION share white
     * through one group.
     */
    public static final long getBackgroundColor(NotificationLevel $this$backgroundColor, Composer $composer, int $changed) {
        long color;
        switch ($this$backgroundColor) {
            case ERROR:
                {
                    Composer $composer2 = (Composer) $composer;
                    $composer2.startReplaceGroup(1986258401);
                    color = BeelineTheme.INSTANCE.getColors($composer2, 6).getErrorRed_0d7_KjU();
                    $composer2.endGroup();
                    break;
                }
            case WARNING:
                {
                    Composer $composer2 = (Composer) $composer;
                    $composer2.startReplaceGroup(1986260516);
                    color = BeelineTheme.INSTANCE.getColors($composer2, 6).getAlertOrange_0d7_KjU();
                    $composer2.endGroup();
                    break;
                }
            case UPDATE:
            case CONFIRMATION:
                {
                    Composer $composer2 = (Composer) $composer;
                    $composer2.startReplaceGroup(1986264254);
                    color = BeelineTheme.INSTANCE.getColors($composer2, 6).getWhite_0d7_KjU();
                    $composer2.endGroup();
                    break;
                }
            // Unreachable for the four declared levels; it reports the missing branch through
            // ComposerExceptions with this function's group key.
            default:
                throw ComposerExceptions.noWhenBranchMatched((Composer) $composer, 1986256448, false);
        }
        return color;
    }

    /**
     * ERROR and WARNING share BeelineBlack, UPDATE uses mapBlue and CONFIRMATION BeelineDarkGrey,
     * so error and warning text sits on red or orange and the other two on white.
     */
    public static final long getTextColor(NotificationLevel $this$textColor, Composer $composer, int $changed) {
        long color;
        switch ($this$textColor) {
            case ERROR:
            case WARNING:
                {
                    Composer $composer2 = (Composer) $composer;
                    $composer2.startReplaceGroup(-941002589);
                    color = BeelineTheme.INSTANCE.getColors($composer2, 6).getBeelineBlack_0d7_KjU();
                    $composer2.endGroup();
                    break;
                }
            case UPDATE:
                {
                    Composer $composer2 = (Composer) $composer;
                    $composer2.startReplaceGroup(-941006018);
                    color = BeelineTheme.INSTANCE.getColors($composer2, 6).getMapBlue_0d7_KjU();
                    $composer2.endGroup();
                    break;
                }
            case CONFIRMATION:
                {
                    Composer $composer2 = (Composer) $composer;
                    $composer2.startReplaceGroup(-941008314);
                    color = BeelineTheme.INSTANCE.getColors($composer2, 6).getBeelineDarkGrey_0d7_KjU();
                    $composer2.endGroup();
                    break;
                }
            default:
                throw ComposerExceptions.noWhenBranchMatched((Composer) $composer, -941010488, false);
        }
        return color;
    }
}
