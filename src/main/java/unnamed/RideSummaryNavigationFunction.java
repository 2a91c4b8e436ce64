/*
 * Function of a Long that formats it with the held Context: kind 0 yields the title text, and any
 * other kind the subtitle.
 */
package unnamed;

import android.content.Context;

import co.brivarix.ui.ride.RideSummaryNavigationEntryKt;
import kotlin.jvm.functions.Function1;

public final class RideSummaryNavigationFunction implements Function1 {
    public final int kind;
    public final Context context;

    public RideSummaryNavigationFunction(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Context context = this.context;
        // A null or non-Long argument fails here, before kind is consulted.
        long jLongValue = ((Long) obj).longValue();
        switch (this.kind) {
            case 0:
                return RideSummaryNavigationEntryKt.formatTitle(context, jLongValue);
            default:
                return RideSummaryNavigationEntryKt.formatSubtitle(context, jLongValue);
        }
    }
}
