package co.brivarix.beelinedevice.firmware.update;

import android.content.Context;

import co.brivarix.beelinedevice.firmware.mtu.MtuOverrideRepository;

import unnamed.BluetoothDeviceHolder;
import unnamed.BluetoothDevices;
import unnamed.CommandContext;
import unnamed.FileBackedStore;
import unnamed.FirmwareRepository;
import unnamed.UpdateFlow;

public final class AndroidDfuTransport {
    public static final int $stable = 8;
    private final Context context;
    private final MtuOverrideRepository mtuOverrideRepository;

    public AndroidDfuTransport(Context context, MtuOverrideRepository mtuOverrideRepository) {
        this.context = context;
        this.mtuOverrideRepository = mtuOverrideRepository;
    }

    /**
     * Starts a DFU upload of the firmware file; the MTU override is read at call time.
     */
    public UpdateFlow flash(BluetoothDeviceHolder device, FirmwareRepository firmware, CommandContext commandContext) {
        // A null commandContext gives a null packet-receipt override; firmware must be a
        // FileBackedStore or the cast fails.
        return FirmwareUpdateKt.sendFirmwareZip(BluetoothDevices.resolve(device, this.context), this.context, ((FileBackedStore) firmware).file, this.mtuOverrideRepository.getMtuOverride(), commandContext != null ? commandContext.getDfuPrnOverride() : null);
    }

    /**
     * The delete result is ignored, so a failed delete is silent.
     */
    public void discardFirmware(FirmwareRepository firmware) {
        ((FileBackedStore) firmware).file.delete();
    }
}
