/*
 * Holds five cached composable lambdas and the bodies that render fixed notifications through
 * Notification_121YqSk. Each body checks shouldExecute, reuses remembered no-op callbacks where it
 * passes any, and sends a fixed level, message and default mask. The public invoke methods only
 * forward to these private bodies, and the lambdas are created once in static fields and handed
 * out through the getters on INSTANCE.
 */
package co.brivarix.ui.common.views.notifications;

import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import unnamed.ComposableSingletonDispatcher;
import unnamed.ComposableSingletonDispatcher2;
import androidx.compose.runtime.Composer;
import unnamed.ContentScope;
import unnamed.EmptyComposer;
import unnamed.EmptyNotificationCallback;
import unnamed.FocusStateChecks;
import unnamed.Function2;
import unnamed.ResponseHandler;
import kotlin.jvm.functions.Function3;
import unnamed.SurfaceOverlay;
import unnamed.TextStyle;
import kotlin.Unit;

public final class ComposableSingletons$NotificationsKt {
    public static final ComposableSingletons$NotificationsKt INSTANCE = new ComposableSingletons$NotificationsKt();
    // Cached composable lambdas, keyed by their composition keys.
    private static Function3 _lambda$_1896944367 = new ResponseHandler(new ComposableSingletonDispatcher2(10), false, -1896944367);
    private static Function2 lambda$185943693 = new ResponseHandler(new ComposableSingletonDispatcher(7), false, 185943693);
    private static Function2 lambda$583077515 = new ResponseHandler(new ComposableSingletonDispatcher(8), false, 583077515);
    private static Function2 _lambda$_946343782 = new ResponseHandler(new ComposableSingletonDispatcher(9), false, -946343782);
    private static Function2 lambda$1113989663 = new ResponseHandler(new ComposableSingletonDispatcher(10), false, 1113989663);

    public static Unit invokeConfirmationDismissableBody(Composer composer, int changed) {
        return confirmationDismissableBody(composer, changed);
    }

    public static Unit invokeDefaultNotificationBody(Composer composer, int changed) {
        return defaultNotificationBody(composer, changed);
    }

    public static Unit invokeActionNotificationBody(Composer composer, int changed) {
        return actionNotificationBody(composer, changed);
    }

    public static Unit invokeEmptyActionCallback() {
        return emptyActionCallbackBody();
    }

    public static Unit invokeSubheadingTextBody(ContentScope $this$SubheadingText, Composer composer, int changed) {
        return subheadingTextBody($this$SubheadingText, composer, changed);
    }

    public static Unit invokeEmptyErrorDismiss() {
        return emptyErrorDismissBody();
    }

    public static Unit invokeEmptyErrorAction() {
        return emptyErrorActionBody();
    }

    public static Unit invokeErrorNotificationBody(Composer composer, int changed) {
        return errorNotificationBody(composer, changed);
    }

    private static final Unit actionNotificationBody(Composer composer, int changed) {
        Composer $composer = (Composer) composer;
        // Runs unless bits 0–1 equal exactly 2, that is, unless the caller reports no change and
        // does not force a run.
        if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            NotificationLevel level = NotificationLevel.CONFIRMATION;
            // The first composition finds EmptyComposer.Empty and stores a new
            // EmptyNotificationCallback(0); every later pass reads that same instance back, so the
            // callback keeps its identity across recompositions.
            Object onAction = $composer.rememberedValue();
            if (onAction == EmptyComposer.Empty) {
                onAction = new EmptyNotificationCallback(0);
                $composer.updateRememberedValue(onAction);
            }
            // The default mask 1647 is 2047 with bits 4, 7 and 8 cleared, so only the callback,
            // the CONFIRMATION level and the message are supplied, and the other eight arguments
            // take their defaults.
            NotificationsKt.Notification_121YqSk(null, null, null, null, (Function0) onAction, null, 0.0f, level,
                    "Action completed", null, false, $composer, 113270784, 0, 1647);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit confirmationDismissableBody(Composer composer, int changed) {
        Composer $composer = (Composer) composer;
        if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Mask 639 leaves bits 7, 8 and 10 clear, so the level, the message and the true flag
            // are supplied and no callback is passed.
            NotificationsKt.Notification_121YqSk(null, null, null, null, null, null, 0.0f,
                    NotificationLevel.CONFIRMATION, "Action completed", null, true, $composer, 113246208, 6, 639);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit defaultNotificationBody(Composer composer, int changed) {
        Composer $composer = (Composer) composer;
        if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Mask 2047 sets all eleven default bits, so every argument is defaulted.
            NotificationsKt.Notification_121YqSk(null, null, null, null, null, null, 0.0f, null, null, null, false, $composer,
                    0, 0, 2047);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * These three bodies do nothing and return Unit; they serve as empty callbacks.
     */
    private static final Unit emptyActionCallbackBody() {
        return Unit.INSTANCE;
    }

    private static final Unit emptyErrorActionBody() {
        return Unit.INSTANCE;
    }

    private static final Unit emptyErrorDismissBody() {
        return Unit.INSTANCE;
    }

    private static final Unit errorNotificationBody(Composer composer, int changed) {
        Composer $composer = (Composer) composer;
        if ($composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Remembered slots are matched by call order, so errorAction always takes the first
            // slot and errorDismiss the second.
            Object errorAction = $composer.rememberedValue();
            if (errorAction == EmptyComposer.Empty) {
                errorAction = new EmptyNotificationCallback(1);
                $composer.updateRememberedValue(errorAction);
            }
            Object errorDismiss = $composer.rememberedValue();
            if (errorDismiss == EmptyComposer.Empty) {
                errorDismiss = new EmptyNotificationCallback(2);
                $composer.updateRememberedValue(errorDismiss);
            }
            // Mask 1651 clears bits 2, 3, 7 and 8, so the action and dismiss callbacks, the ERROR
            // level and the message are supplied.
            NotificationsKt.Notification_121YqSk(null, null, (Function0) errorAction, (Function0) errorDismiss, null, null, 0.0f,
                    NotificationLevel.ERROR, "Error occurred", null, false, $composer, 113249664, 0, 1651);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns the static lambda created at class load, so the same object comes back
     * on every call.
     */
    public final Function3 getLambda$_1896944367$app() {
        return _lambda$_1896944367;
    }

    public final Function2 getLambda$_946343782$app() {
        return _lambda$_946343782;
    }

    public final Function2 getLambda$1113989663$app() {
        return lambda$1113989663;
    }

    public final Function2 getLambda$185943693$app() {
        return lambda$185943693;
    }

    public final Function2 getLambda$583077515$app() {
        return lambda$583077515;
    }

    private static final Unit subheadingTextBody(ContentScope $this$SubheadingText, Composer composer, int changed) {
        Composer $composer = (Composer) composer;
        // Mask 17 tests bits 0 and 4, and the body skips only when bit 4 is set and bit 0 is
        // clear.
        if ($composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // The text comes from a string resource looked up by a fixed id; its style is
            // bodySubheadLeft copied with BeelineBlack as the color, while Text itself receives 0L
            // for color.
            String text = FocusStateChecks.stringResource($composer, 2132018079);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            SurfaceOverlay.Text(text, null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.copy(theme.getTypography($composer, 6).getBodySubheadLeft(),
                    theme.getColors($composer, 6).getBeelineBlack_0d7_KjU(), 0L, null, null, 0L, 0L, null, null, 16773118), $composer,
                    0, 0, 131070);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
