/*
 * Holds a single shared composable lambda that draws the rating-confirmation notification for the
 * ride summary screen. The lambda is created once in the static initializer and exposed through a
 * getter; its body reaches ratingConfirmationContent through the static entry point.
 */
package co.brivarix.ui.ride;

import kotlin.Unit;
import co.brivarix.ui.ride.compose.RideSummaryNotificationsKt;

import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposerCore;
import unnamed.ComposerRef;
import unnamed.SharedComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$RideSummaryFragmentKt {
    public static final ComposableSingletons$RideSummaryFragmentKt INSTANCE;
    private static ComposableLambda _lambda$_717700999;

    static {
        ComposableSingletons$RideSummaryFragmentKt instance = new ComposableSingletons$RideSummaryFragmentKt();
        INSTANCE = instance;
        // Built once per class load with tracking off, keyed by a fixed integer, and shared by
        // every caller of the getter.
        _lambda$_717700999 = ComposableLambdaKt.composableLambdaInstance(-717700999, false, new SharedComposableLambda(24));
    }

    // Static entry point used by the shared lambda class.
    public static Unit callRatingConfirmationContent(ComposerRef composer, int changed) {
        return ratingConfirmationContent(composer, changed);
    }

    private static final Unit ratingConfirmationContent(ComposerRef composer, int changed) {
        ComposerCore core = (ComposerCore) composer;
        // With changed equal to 2 the second argument is false and the notification can be
        // skipped, keeping the earlier output.
        if (core.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // Draws the notification with its first argument left null.
            RideSummaryNotificationsKt.RatingConfirmationNotification(null, core, 0, 1);
        } else {
            core.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final ComposableLambda getLambda$_717700999$app_release() {
        return _lambda$_717700999;
    }
}
