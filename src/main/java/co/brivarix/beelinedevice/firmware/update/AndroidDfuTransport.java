/*
 * Starts a firmware update over Bluetooth by passing a resolved device, the image's file and
 * optional MTU and PRN overrides to sendFirmwareZip, and deletes an image's file once it is no
 * longer needed.
 */
package co.brivarix.beelinedevice.firmware.update;

import android.content.Context;

import co.brivarix.beelinedevice.firmware.mtu.MtuOverrideRepository;

import kotlinx.coroutines.flow.Flow;

import unnamed.BluetoothDeviceHolder;
import unnamed.BluetoothDevices;
import unnamed.DfuOptions;
import unnamed.FileBackedStore;
import unnamed.FirmwareImage;

public final class AndroidDfuTransport {
    public static final int $stable = 8;
    private final Context context;
    private final MtuOverrideRepository mtuOverrideRepository;

    public AndroidDfuTransport(Context context, MtuOverrideRepository mtuOverrideRepository) {
        this.context = context;
        this.mtuOverrideRepository = mtuOverrideRepository;
    }

    public Flow flash(BluetoothDeviceHolder device, FirmwareImage firmware, DfuOptions commandContext) {
        // The MTU override is read anew on every call, and a null commandContext gives no PRN
        // override; firmware must be a FileBackedStore or the cast throws.
        return FirmwareUpdateKt.sendFirmwareZip(BluetoothDevices.resolve(device, this.context), this.context, ((FileBackedStore) firmware).file, this.mtuOverrideRepository.getMtuOverride(), commandContext != null ? commandContext.getDfuPrnOverride() : null);
    }

    public void discardFirmware(FirmwareImage firmware) {
        ((FileBackedStore) firmware).file.delete();
    }
}
