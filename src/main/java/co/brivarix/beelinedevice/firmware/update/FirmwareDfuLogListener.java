/*
 * Forwards each DFU library log event to logDfuMessage, passing the level first, then the device
 * address and the message.
 */
package co.brivarix.beelinedevice.firmware.update;

import no.nordicsemi.android.dfu.DfuLogListener;

public final class FirmwareDfuLogListener implements DfuLogListener {
    @Override // no.nordicsemi.android.dfu.DfuLogListener
    public final void onLogEvent(String deviceAddress, int level, String message) {
        FirmwareUpdateKt$sendFirmwareZip$1.logDfuMessage(level, deviceAddress, message);
    }
}
