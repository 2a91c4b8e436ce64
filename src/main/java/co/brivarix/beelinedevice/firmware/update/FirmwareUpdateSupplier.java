/*
 * A no-argument callback picked by kind: 0 hands the stored object to onFlowComplete as a
 * PendingRequest, any other kind to prefixDfuLog as a String, so the object given to the
 * constructor must fit its kind.
 */
package co.brivarix.beelinedevice.firmware.update;

import kotlin.jvm.functions.Function0;

import unnamed.PendingRequest;

public final class FirmwareUpdateSupplier implements Function0 {
    public final int kind;
    public final Object argument;

    public FirmwareUpdateSupplier(Object obj, int kind) {
        this.kind = kind;
        this.argument = obj;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object obj = this.argument;
        switch (kind) {
            case 0:
                return FirmwareUpdateKt$sendFirmwareZip$1.onFlowComplete((PendingRequest) obj);
            default:
                return FirmwareUpdateKt$sendFirmwareZip$1.prefixDfuLog((String) obj);
        }
    }
}
