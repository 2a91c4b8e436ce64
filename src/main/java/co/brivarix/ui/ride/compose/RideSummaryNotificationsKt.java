/*
 * Provides four composable notifications that each call NotificationsKt.Notification_121YqSk: an
 * error at WARNING level showing the caller's text as is, a GPX export confirmation that takes a
 * click action, a rating confirmation, and a save-route confirmation that formats the caller's
 * text into a string resource. Each function opens a restart group and records change flags for
 * each argument. It skips the body when nothing changed; otherwise it fills in omitted defaults
 * and calls the shared notification. After the group ends, it stores a restart block on the scope
 * so the runtime can rerun the function with the same arguments, through the public restart
 * methods and the private rerun bodies below.
 */
package co.brivarix.ui.ride.compose;

import co.brivarix.ui.common.views.notifications.NotificationLevel;
import co.brivarix.ui.common.views.notifications.NotificationsKt;
import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import unnamed.ActionLambda;
import unnamed.RecomposeScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.ScreenComposable;
import unnamed.FocusStateChecks;
import unnamed.UnitObject;
import androidx.compose.runtime.Composer;
import unnamed.SwitchingComposableLambda2;
import unnamed.NotificationLambda;
import unnamed.FontCallback;
import unnamed.Empty;
import unnamed.IdentityModifier;

public final class RideSummaryNotificationsKt {
    /**
     * The int i carries Compose change flags, three bits per argument starting at bit 1, with bit
     * 0 as a force bit. The int i2 is the default mask, where bit 1 means the caller omitted the
     * modifier.
     */
    public static final void ErrorNotification(String text, Modifier modifier, Composer composer, int i, int i2) {
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(-468176915);
        int i3;
        // When the caller left the text's bits unset, the text is compared here: 4 marks it
        // changed and 2 marks it the same.
        if ((i & 6) == 0) {
            i3 = i | (startRestartGroup.changed(text) ? 4 : 2);
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        Modifier modifier2;
        if (i4 != 0) {
            // An omitted modifier gets 0x30 in its slot, so after masking with 0x13 it reads as
            // 0x10, the same as an unchanged modifier.
            i3 |= 0x30;
            modifier2 = modifier;
        } else if ((i & 0x30) == 0) {
            modifier2 = modifier;
            i3 |= startRestartGroup.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // Only bits 0, 1 and 4 decide skipping. With the text the same (2) and the modifier the
        // same (16), i3 is 18, so the check is false and the body is skipped; with bit 0 set, i3 &
        // 0x13 can no longer equal 18.
        if (startRestartGroup.shouldExecute((i3 & 0x13) != 18, i3 & 1)) {
            if (i4 != 0) {
                // The default is applied only in the executing branch, so a skipped pass keeps the
                // caller's modifier.
                modifier2 = IdentityModifier.INSTANCE;
            }
            // Flags are moved into the callee's slots: i3 >> 3 & 0xe shifts the modifier's bits
            // into slot 0, i3 << 24 & 0xe000000 shifts the text's bits to bits 25 to 27 for the
            // ninth argument, and 0xc00000 fills the eighth argument's slot for the constant
            // level.
            NotificationsKt.Notification_121YqSk(modifier2, null, null, null, null, null, 0.0F, NotificationLevel.WARNING, text,
                    null, false, startRestartGroup, i3 >> 3 & 0xe | 0xc00000 | i3 << 24 & 0xe000000, 0, 1662);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // A null scope means there is nothing to restart. Otherwise the block keeps the original
        // flags and mask, so a rerun applies the same defaults again.
        RecomposeScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.block = new NotificationLambda(text, modifier2, i, i2, 0);
        }
    }

    /**
     * Reruns ErrorNotification with bit 0 ORed into the flags, which makes the skip check fail,
     * and passes the result through updateChangedFlags.
     */
    private static final UnitObject ErrorNotification$lambda$0(String text, Modifier modifier, int i, int i2, Composer composer, int i3) {
        ErrorNotification(text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return UnitObject.INSTANCE;
    }

    /**
     * Here bit 0 of i2 marks the modifier as omitted and bit 1 marks the action as omitted. The
     * action is compared with changedInstance, which checks identity rather than equality.
     */
    public static final void GpxExportCompleteNotification(Modifier modifier, Function0 function0, Composer composer, int i, int i2) {
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(1044727114);
        int i4 = i2 & 1;
        int i3;
        if (i4 != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = i | (startRestartGroup.changed(modifier) ? 4 : 2);
        } else {
            i3 = i;
        }
        int i5 = i2 & 2;
        Function0 function02;
        if (i5 != 0) {
            i3 |= 0x30;
            function02 = function0;
        } else if ((i & 0x30) == 0) {
            function02 = function0;
            i3 |= startRestartGroup.changedInstance(function0) ? 32 : 16;
        } else {
            function02 = function0;
        }
        Modifier modifier2;
        if (startRestartGroup.shouldExecute((i3 & 0x13) != 18, i3 & 1)) {
            if (i4 != 0) {
                modifier2 = IdentityModifier.INSTANCE;
            } else {
                modifier2 = modifier;
            }
            if (i5 != 0) {
                // Remember a no-op action when no click handler is given
                Object remembered = startRestartGroup.rememberedValue();
                // Composer.Companion.getEmpty() marks an empty slot, so the ActionLambda is
                // created only on the first composition. The same instance is then reused, which
                // keeps the action's identity stable for later changedInstance checks.
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = new ActionLambda(5);
                    startRestartGroup.updateRememberedValue(remembered);
                }
                function02 = (Function0) remembered;
            }
            // Unlike ErrorNotification, the modifier and action stay in slots 0 and 1, so i3 & 0xe
            // and i3 & 0x70 pass through unshifted. The 6 fills the first slot of the second flag
            // word, which belongs to the true argument.
            NotificationsKt.Notification_121YqSk(modifier2, function02, null, null, null, null, 0.0F,
                    NotificationLevel.CONFIRMATION, FocusStateChecks.stringResource(startRestartGroup, 2132018090), null, true,
                    startRestartGroup, i3 & 0xe | 0xc00000 | i3 & 0x70, 6, 636);
        } else {
            startRestartGroup.skipToGroupEnd();
            // On a skip, the stored block captures the caller's modifier and action as given, and
            // i2 still marks any omissions.
            modifier2 = modifier;
        }
        RecomposeScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.block = new SwitchingComposableLambda2(modifier2, function02, i, i2, 24);
        }
    }

    /**
     * Takes nothing and returns the unit instance; it is reached through noOpGpxExportAction.
     */
    private static final UnitObject GpxExportCompleteNotification$lambda$0$0() {
        return UnitObject.INSTANCE;
    }

    private static final UnitObject GpxExportCompleteNotification$lambda$1(Modifier modifier, Function0 function0, int i, int i2,
            Composer composer, int i3) {
        GpxExportCompleteNotification(modifier, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return UnitObject.INSTANCE;
    }

    /**
     * With one argument the skip check masks with 3: an unchanged modifier gives i3 = 2, and 2 & 3
     * equals 2, so the body is skipped.
     */
    public static final void RatingConfirmationNotification(Modifier modifier, Composer composer, int i, int i2) {
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(-217173176);
        int i4 = i2 & 1;
        int i3;
        Modifier modifier2;
        if (i4 != 0) {
            i3 = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            i3 = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
            i3 = i;
        }
        if (startRestartGroup.shouldExecute((i3 & 3) != 2, i3 & 1)) {
            if (i4 != 0) {
                modifier2 = IdentityModifier.INSTANCE;
            }
            // The modifier is chained with Empty.INSTANCE and padded using the theme's small
            // spacing as the fourth value. 12582912 is 0xc00000, the same flag bits for the
            // constant level used in ErrorNotification.
            NotificationsKt.Notification_121YqSk(FontCallback.padding(modifier2.then(Empty.INSTANCE), 0.0F, 0.0F, 0.0F,
                    BeelineTheme.INSTANCE.getDimensions(startRestartGroup, 6).getSpacingS_D9Ej5fM(), 7), null, null, null, null, null,
                    0.0F, NotificationLevel.CONFIRMATION, FocusStateChecks.stringResource(startRestartGroup, 2132018092), null, false,
                    startRestartGroup, 12582912, 0, 1662);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        RecomposeScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenComposable(modifier2, i, i2, 7);
        }
    }

    private static final UnitObject RatingConfirmationNotification$lambda$0(Modifier modifier, int i, int i2, Composer composer, int i3) {
        RatingConfirmationNotification(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return UnitObject.INSTANCE;
    }

    /**
     * Uses the same flag and default handling as ErrorNotification, but at CONFIRMATION level,
     * with the text formatted into a resource rather than shown as is.
     */
    public static final void SaveRouteNotification(String text, Modifier modifier, Composer composer, int i, int i2) {
        Composer startRestartGroup = (Composer) composer;
        startRestartGroup.startRestartGroup(-566518615);
        int i3;
        if ((i & 6) == 0) {
            i3 = i | (startRestartGroup.changed(text) ? 4 : 2);
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        Modifier modifier2;
        if (i4 != 0) {
            i3 |= 0x30;
            modifier2 = modifier;
        } else if ((i & 0x30) == 0) {
            modifier2 = modifier;
            i3 |= startRestartGroup.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        if (startRestartGroup.shouldExecute((i3 & 0x13) != 18, i3 & 1)) {
            if (i4 != 0) {
                modifier2 = IdentityModifier.INSTANCE;
            }
            // The text is wrapped in a one-element array as the format argument, so the message is
            // rebuilt on every executing pass.
            NotificationsKt.Notification_121YqSk(FontCallback.padding(modifier2.then(Empty.INSTANCE), 0.0F, 0.0F, 0.0F,
                    BeelineTheme.INSTANCE.getDimensions(startRestartGroup, 6).getSpacingS_D9Ej5fM(), 7), null, null, null, null, null,
                    0.0F, NotificationLevel.CONFIRMATION,
                    FocusStateChecks.formattedStringResource(2132018209, new Object[]{text}, startRestartGroup), null, false,
                    startRestartGroup, 12582912, 0, 1662);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        RecomposeScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            // Shares NotificationLambda with ErrorNotification; the final argument, 1 here and 0
            // there, is the only difference between the two stored blocks.
            scope.block = new NotificationLambda(text, modifier2, i, i2, 1);
        }
    }

    private static final UnitObject SaveRouteNotification$lambda$0(String text, Modifier modifier, int i, int i2, Composer composer, int i3) {
        SaveRouteNotification(text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return UnitObject.INSTANCE;
    }

    /**
     * These public methods forward to the private rerun bodies. In this one the argument order
     * differs from the body's, with i placed right after the modifier.
     */
    public static UnitObject restartGpxExportCompleteNotification(Modifier modifier, int i, Function0 function0, Composer composer,
            int i2, int i3) {
        return GpxExportCompleteNotification$lambda$1(modifier, function0, i, i2, composer, i3);
    }

    public static UnitObject restartErrorNotification(String text, Modifier modifier, int i, int i2, Composer composer, int i3) {
        return ErrorNotification$lambda$0(text, modifier, i, i2, composer, i3);
    }

    public static UnitObject restartRatingConfirmationNotification(Modifier modifier, int i, int i2, Composer composer, int i3) {
        return RatingConfirmationNotification$lambda$0(modifier, i, i2, composer, i3);
    }

    public static UnitObject restartSaveRouteNotification(String text, Modifier modifier, int i, int i2, Composer composer, int i3) {
        return SaveRouteNotification$lambda$0(text, modifier, i, i2, composer, i3);
    }

    /**
     * Exposes the body of the action that GpxExportCompleteNotification remembers when no action
     * is given.
     */
    public static UnitObject noOpGpxExportAction() {
        return GpxExportCompleteNotification$lambda$0$0();
    }
}
