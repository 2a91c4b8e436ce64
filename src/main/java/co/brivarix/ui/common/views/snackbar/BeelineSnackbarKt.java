/*
 * Renders a snackbar event as a full-width notification padded by the theme's M spacing, taking
 * the level and message from the event's visuals. Two callbacks are remembered across
 * recompositions and are rebuilt only when the event argument is flagged as changed. Both dismiss
 * lambdas in this class call dismiss on the event. Change flags, skipping and the restart update
 * follow the same scheme as the other composables, with a public forward method for restarts.
 */
package co.brivarix.ui.common.views.snackbar;

import co.brivarix.ui.common.views.notifications.NotificationLevel;
import co.brivarix.ui.common.views.notifications.NotificationsKt;
import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import unnamed.BeelineSnackbarEvent;
import unnamed.BeelineSnackbarEventImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import unnamed.EmptyMarker2;
import unnamed.FontCallback;
import unnamed.IdentityModifier;
import unnamed.RecomposeScope;
import unnamed.SizeModifiers;
import unnamed.SnackbarCallback;
import unnamed.SnackbarUpdate;
import kotlin.Unit;

public final class BeelineSnackbarKt {
    /**
     * event must be a BeelineSnackbarEventImpl, because it is cast to read its visuals; any other
     * implementation throws ClassCastException. Defaults bit 2 omits the modifier.
     */
    public static final void BeelineSnackbar(BeelineSnackbarEvent event, Modifier modifier, Composer composer,
            int changed, int defaults) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(553218538);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(event) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int defaultModifier = defaults & 2;
        Modifier currentModifier;
        if (defaultModifier != 0) {
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        int notChanged = 0;
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (defaultModifier != 0) {
                currentModifier = IdentityModifier.INSTANCE;
            }
            BeelineSnackbarVisuals visuals = ((BeelineSnackbarEventImpl) event).visuals;
            Modifier paddedModifier = FontCallback.paddingAll(currentModifier.then(SizeModifiers.fillMaxWidth),
                    BeelineTheme.INSTANCE.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM());
            NotificationLevel notificationLevel = visuals.getNotificationLevel();
            String message = visuals.getMessage();
            int eventFlags = dirty & 0xe;
            // Only a slot value of exactly 4 counts as changed. With 2 (same), or a static flag
            // supplied by the caller, the remembered callback is reused.
            int eventChanged = eventFlags == 4 ? 1 : 0;
            // Remembered values are read in call order, so the two remember steps must stay in
            // this sequence. The Empty marker means the first composition.
            Object firstAction = composerImpl.rememberedValue();
            EmptyMarker2 empty = Composer.Companion.getEmpty();
            if (eventChanged != 0 || firstAction == empty) {
                firstAction = new SnackbarCallback(event, 0);
                composerImpl.updateRememberedValue(firstAction);
            }
            Function0 function = (Function0) firstAction;
            int eventChangedAgain = eventFlags == 4 ? 1 : notChanged;
            Object secondAction = composerImpl.rememberedValue();
            if (eventChangedAgain != 0 || secondAction == empty) {
                secondAction = new SnackbarCallback(event, 1);
                composerImpl.updateRememberedValue(secondAction);
            }
            // The first remembered callback goes to the second parameter and the other one to the
            // fifth.
            NotificationsKt.Notification_121YqSk(paddedModifier, function, null, null, (Function0) secondAction, null,
                    0.0F, notificationLevel, message, null, false, composerImpl, 0, 0, 1644);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new SnackbarUpdate(changed, defaults, 0, event, currentModifier);
        }
    }

    private static final Unit BeelineSnackbar$lambda$0$0(BeelineSnackbarEvent event) {
        ((BeelineSnackbarEventImpl) event).dismiss();
        return Unit.INSTANCE;
    }

    private static final Unit BeelineSnackbar$lambda$1$0(BeelineSnackbarEvent event) {
        ((BeelineSnackbarEventImpl) event).dismiss();
        return Unit.INSTANCE;
    }

    private static final Unit BeelineSnackbar$lambda$2(BeelineSnackbarEvent event, Modifier modifier,
            int changed, int defaults, Composer composer, int recomposeChanged) {
        BeelineSnackbar(event, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static Unit forwardBeelineSnackbar(BeelineSnackbarEvent event, Modifier modifier, int changed,
            int defaults, Composer composer, int recomposeChanged) {
        return BeelineSnackbar$lambda$2(event, modifier, changed, defaults, composer, recomposeChanged);
    }

    /**
     * Both action entry points end in dismiss on the same event.
     */
    public static Unit invokeSnackbarFirstAction(BeelineSnackbarEvent event) {
        return BeelineSnackbar$lambda$0$0(event);
    }

    public static Unit invokeSnackbarSecondAction(BeelineSnackbarEvent event) {
        return BeelineSnackbar$lambda$1$0(event);
    }
}
