/*
 * A two-argument composable callback that re-invokes one of two rating screens with the arguments
 * it captured. The constructor used sets the kind. The overload taking the modifier first selects
 * the ride-rating component (kind 1). The overload taking the selected value first selects the NPS
 * survey overlay (kind 0). invoke receives a Composer and a changed-flags integer, and forwards
 * them together with the captured modifier, selection, both callbacks and both captured change
 * masks.
 */
package unnamed;

import co.brivarix.ui.nps.NpsSurveyOverlayKt;
import co.brivarix.ui.ride.compose.RideRatingComponentsKt;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;

public final class RatingOverlayLambda implements Lambda2 {
    public final int kind;
    public final int $changed;
    public final int $changed1;
    public final Modifier $modifier;
    public final Function0 $onCallback;
    public final Function1 $onDismiss;
    public final Integer $selected;

    public RatingOverlayLambda(Modifier modifier, Integer selected, Function0 onCallback, Function1 onDismiss, int changed, int changed1) {
        this.kind = 1;
        this.$selected = selected;
        this.$onDismiss = onDismiss;
        this.$onCallback = onCallback;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 is set only by the selected-first constructor; any other kind falls through to
        // the ride-rating call.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changedFlags = ((Integer) obj2).intValue();
                return NpsSurveyOverlayKt.restartNpsSurveyOverlay(this.$modifier, this.$selected, this.$onCallback, this.$onDismiss, this.$changed, this.$changed1, composer, changedFlags);
            default:
                Composer composer2 = (Composer) obj;
                int changedFlags2 = ((Integer) obj2).intValue();
                return RideRatingComponentsKt.restartRideRating(this.$modifier, this.$selected, this.$onCallback, this.$onDismiss, this.$changed, this.$changed1, composer2, changedFlags2);
        }
    }

    /**
     * Holds exactly the same fields as the other constructor; only the argument order and the kind
     * differ, so picking the wrong overload recomposes the other screen.
     */
    public RatingOverlayLambda(Integer selected, Function1 onDismiss, Function0 onCallback, Modifier modifier, int changed, int changed1) {
        this.kind = 0;
        this.$selected = selected;
        this.$onDismiss = onDismiss;
        this.$onCallback = onCallback;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$changed1 = changed1;
    }
}
