/*
 * Zero-argument function that passes a stored receiver and int argument to one of three helpers
 * picked by kind, and returns its result. 0 goes to invokeScoreSelection, 1 to
 * invokeRatingSelected, and anything else to invokeTabSelect.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import co.brivarix.ui.nps.NpsSurveyOverlayKt;
import co.brivarix.ui.ride.compose.RideRatingComponentsKt;
import co.brivarix.ui.route.components.bottomSheet.routeDetails.RouteSelectionTabRowKt;

import kotlin.jvm.functions.Function0;

public final class SwitchCallable implements Function0 {

    public final int kind;
    public final int argument;
    public final Function1 receiver;

    /**
     * Argument order is receiver, argument, kind, which differs from the field order.
     */
    public SwitchCallable(Function1 receiver, int argument, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return NpsSurveyOverlayKt.invokeScoreSelection(receiver, argument);
            case 1:
                return RideRatingComponentsKt.invokeRatingSelected(receiver, argument);
            // Catches every kind other than 0 and 1.
            default:
                return RouteSelectionTabRowKt.invokeTabSelect(receiver, argument);
        }
    }
}
