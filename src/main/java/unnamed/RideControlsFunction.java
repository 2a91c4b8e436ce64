/*
 * One Function2 class that stands in for four composable slot lambdas. The variant number chosen
 * at construction picks which RideControlsKt slot function is called with the stored view model,
 * the Composer and the change flags.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import co.brivarix.ui.common.riding.RideRecordingViewModel;
import co.brivarix.ui.common.views.riding.RideControlsKt;
import androidx.compose.runtime.Composer;

public final class RideControlsFunction implements Function2 {
    public final int variant;
    public final RideRecordingViewModel viewModel;

    public RideControlsFunction(RideRecordingViewModel rideRecordingViewModel, int i) {
        this.variant = i;
        this.viewModel = rideRecordingViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RideRecordingViewModel rideRecordingViewModel = this.viewModel;
        Composer composer = (Composer) obj;
        // The flags are unboxed from Integer, so a null or non-Integer second argument fails here
        // before any slot runs.
        int intValue = (Integer) obj2;
        switch (this.variant) {
            case 0:
                return RideControlsKt.finishSlot(rideRecordingViewModel, composer, intValue);
            case 1:
                return RideControlsKt.resumeSlot(rideRecordingViewModel, composer, intValue);
            case 2:
                return RideControlsKt.stopSlot(rideRecordingViewModel, composer, intValue);
            // Any variant other than 0, 1 or 2 ends up in startSlot.
            default:
                return RideControlsKt.startSlot(rideRecordingViewModel, composer, intValue);
        }
    }
}
