/*
 * Wraps one of two composable alert calls as a two-argument function that takes a Composer and an
 * Integer and forwards them, with the stored modifier, callback and two ints, to a function in
 * BeelinePairingAlertsKt chosen by variant.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

import co.brivarix.ui.device.BeelinePairingAlertsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class AlertInvoker implements Function2 {
    public final int variant;
    public final Modifier op;
    public final AlertCallback callback;
    public final int changed;
    public final int defaults;

    public AlertInvoker(Modifier chainableOp, AlertCallback callback, int i, int i2, int i3) {
        this.variant = i3;
        this.op = chainableOp;
        this.callback = callback;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A variant of 0 runs updateSkipFirmwareUpdateIfLowBattery; any other value runs
        // updateSkipFirmwareUpdateIfFailedToDownload. In both cases the second argument is unboxed
        // from Integer, so passing anything else throws ClassCastException.
        if (this.variant != 0) {
            int intValue = (Integer) obj2;
            return BeelinePairingAlertsKt.updateSkipFirmwareUpdateIfFailedToDownload(this.op, this.callback, this.changed, this.defaults, (Composer) obj, intValue);
        }
        int intValue = (Integer) obj2;
        return BeelinePairingAlertsKt.updateSkipFirmwareUpdateIfLowBattery(this.op, this.callback, this.changed, this.defaults, (Composer) obj, intValue);
    }
}
