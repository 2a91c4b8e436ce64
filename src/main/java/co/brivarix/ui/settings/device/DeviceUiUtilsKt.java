/*
 * Turns a PairEvent's charge state and percent into display pieces: a formatted string resource
 * and one of five battery icons.
 */
package co.brivarix.ui.settings.device;

import co.brivarix.R;

import unnamed.ChargeState;
import unnamed.PairEvent;
import unnamed.IntResource;
import unnamed.ErrorMessage;

public final class DeviceUiUtilsKt {
    public static final ErrorMessage getDisplayString(PairEvent pairEvent) {
        // The charging string is chosen only for ChargeState.CHARGING, and every other state uses
        // battery_percent. In both cases percent is the format argument.
        return new IntResource(pairEvent.state == ChargeState.CHARGING ? R.string.charging_percent : R.string.battery_percent, pairEvent.percent);
    }

    public static final int getIconDrawableId(PairEvent pairEvent) {
        int i = pairEvent.percent;
        // Bands are 0 to 10, 11 to 25, 26 to 50 and 51 to 75. Every other value, negatives and
        // values above 100 included, falls to the fifth icon, so both 80 and -5 give
        // ic_device_battery_05.
        if (i >= 0 && i < 11) {
            return R.drawable.ic_device_battery_01;
        }
        if (11 <= i && i < 26) {
            return R.drawable.ic_device_battery_02;
        }
        if (26 <= i && i < 51) {
            return R.drawable.ic_device_battery_03;
        }
        return (51 <= i && i < 76) ? R.drawable.ic_device_battery_04 : R.drawable.ic_device_battery_05;
    }
}
