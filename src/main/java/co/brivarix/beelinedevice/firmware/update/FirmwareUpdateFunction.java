/*
 * One callback class for two roles chosen by kind, each given the captured request: kind 0 treats
 * the argument as an UpdateStatus for onFlowValue, any other kind as a Throwable for onFlowError;
 * a mismatched argument fails the cast.
 */
package co.brivarix.beelinedevice.firmware.update;

import unnamed.PendingRequest;
import unnamed.UnaryFunction;
import unnamed.UpdateStatus;

public final class FirmwareUpdateFunction implements UnaryFunction {
    public final int kind;
    public final PendingRequest request;

    public FirmwareUpdateFunction(PendingRequest pendingRequest, int kind) {
        this.kind = kind;
        this.request = pendingRequest;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        PendingRequest request = this.request;
        switch (kind) {
            case 0:
                return FirmwareUpdateKt$sendFirmwareZip$1.onFlowValue(request, (UpdateStatus) obj);
            default:
                return FirmwareUpdateKt$sendFirmwareZip$1.onFlowError(request, (Throwable) obj);
        }
    }
}
