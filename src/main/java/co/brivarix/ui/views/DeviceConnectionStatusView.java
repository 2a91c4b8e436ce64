/*
 * Shows one status icon for a device, chosen from a status snapshot. Both constructors set
 * fit-center scaling, and each call to update replaces the drawable.
 */
package co.brivarix.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import co.brivarix.R;
import co.brivarix.e.DeviceState;
import co.brivarix.ui.settings.viewmodels.DeviceStatusSnapshot;

import j.x.d.Intrinsics;

public final class DeviceConnectionStatusView extends AppCompatImageView {

    public DeviceConnectionStatusView(Context context) {
        super(context);
        init();
    }

    public DeviceConnectionStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setScaleType(ScaleType.FIT_CENTER);
    }

    public void update(DeviceStatusSnapshot deviceSnapshot) {
        // The tests run in priority order and the first match wins: not paired, then off or
        // unavailable, then any state other than Connected, then a firmware update, then low
        // battery. So a connected device that has an update and a low battery shows the update
        // icon.
        setImageResource(!deviceSnapshot.isPaired()
                ? R.drawable.no_device
                : Intrinsics.areEqual(deviceSnapshot.getState(), DeviceState.Off.INSTANCE) || Intrinsics.areEqual(deviceSnapshot.getState(), DeviceState.Unavailable.INSTANCE)
                        ? R.drawable.bluetooth_off
                        : !(deviceSnapshot.getState() instanceof DeviceState.Connected)
                                ? R.drawable.disconnected
                                : deviceSnapshot.isFirmwareUpdateAvailable()
                                        ? R.drawable.fw_update
                                        : deviceSnapshot.isLowBattery()
                                                ? R.drawable.battery_low
                                                : R.drawable.connected
        );
    }
}
