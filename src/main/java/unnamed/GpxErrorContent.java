/*
 * Adapts one GPX error to a two-argument function that renders composable content. Kind 0 calls
 * gpxErrorNotificationContent, and any other kind calls showGpxErrorNotification. Both receive the
 * error, the first argument cast to Composer and the second unboxed to int.
 */
package unnamed;

import co.brivarix.ui.common.gpx.GpxIndicatorViewModel;
import co.brivarix.ui.home.components.overlay.GpxExportContentKt;
import co.brivarix.ui.ride.compose.RideSummaryScreenKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class GpxErrorContent implements Function2 {
    public final GpxIndicatorViewModel.GpxError error;
    public final int kind;

    public GpxErrorContent(GpxIndicatorViewModel.GpxError gpxError, int i) {
        this.kind = i;
        this.error = gpxError;
    }

    @Override
    public final Object invoke(Object cell, Object c) {
        if (this.kind != 0) {
            return RideSummaryScreenKt.showGpxErrorNotification(this.error, (Composer) cell, ((Integer) c).intValue());
        }
        return GpxExportContentKt.gpxErrorNotificationContent(this.error, (Composer) cell, ((Integer) c).intValue());
    }
}
