/*
 * Holds one composable lambda, created once when the class loads and returned by
 * getLambda$265074537$app. Its body shows RatingConfirmationNotification, and the static content
 * method runs that body directly.
 */
package co.brivarix.ui.ride.compose;

import unnamed.Function2;
import unnamed.ComposableSingletonDispatcher;
import unnamed.UnitObject;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons$RideSummaryScreenKt {
    public static final ComposableSingletons$RideSummaryScreenKt INSTANCE = new ComposableSingletons$RideSummaryScreenKt();

    private static Function2 lambda$265074537;

    static {
        ComposableSingletonDispatcher dispatcher = new ComposableSingletonDispatcher(17);
        lambda$265074537 = ComposableLambdaKt.composableLambdaInstance(265074537, false, dispatcher);
    }

    public static UnitObject content(Composer composer, int changed) {
        return lambda_265074537$lambda$0(composer, changed);
    }

    private static final UnitObject lambda_265074537$lambda$0(Composer composer, int changed) {
        // The body is skipped only when the low two bits of changed equal 2; changed = 3 forces a
        // run.
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(force, shouldRun)) {
            // Null plus a defaults mask of 1 follows the convention RideRatingCard uses for a
            // left-out first parameter.
            RideSummaryNotificationsKt.RatingConfirmationNotification(null, composerImpl, 0, 1);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }

    public final Function2 getLambda$265074537$app() {
        return lambda$265074537;
    }
}
