/*
 * Converts an update state into a progress fraction: the six setup states give 0, Transferring
 * gives its percentage over 100, and the four closing states give 1.
 */
package co.brivarix.beelinedevice.firmware.update;


public final class FirmwareUpdateProgressKt {
    public static final float getUpdateProgress(FirmwareUpdateProgress firmwareUpdateProgress) {
        if ((firmwareUpdateProgress instanceof FirmwareUpdateProgress.Downloading) || (firmwareUpdateProgress instanceof FirmwareUpdateProgress.EnablingUpdateMode) || (firmwareUpdateProgress instanceof FirmwareUpdateProgress.Connecting) || (firmwareUpdateProgress instanceof FirmwareUpdateProgress.Connected) || (firmwareUpdateProgress instanceof FirmwareUpdateProgress.Starting) || (firmwareUpdateProgress instanceof FirmwareUpdateProgress.Started)) {
            return 0.0f;
        }
        if (firmwareUpdateProgress instanceof FirmwareUpdateProgress.Transferring) {
            // Uses float division: Transferring(45) gives 0.45f, and Transferring(150) gives 1.5f
            // because nothing clamps the value.
            return ((FirmwareUpdateProgress.Transferring) firmwareUpdateProgress).getPercentage() / 100.0f;
        }
        if ((firmwareUpdateProgress instanceof FirmwareUpdateProgress.Validating) || (firmwareUpdateProgress instanceof FirmwareUpdateProgress.Disconnecting) || (firmwareUpdateProgress instanceof FirmwareUpdateProgress.Disconnected) || (firmwareUpdateProgress instanceof FirmwareUpdateProgress.Complete)) {
            return 1.0f;
        }
        // Reached by null, which fails every instanceof test, and by any subclass not listed
        // above, so a new state must join one of the groups.
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
