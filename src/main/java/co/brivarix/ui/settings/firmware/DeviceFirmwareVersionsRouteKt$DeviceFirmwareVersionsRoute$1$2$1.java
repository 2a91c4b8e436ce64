/*
 * Wraps a DeviceFirmwareVersionsViewModel as a no-argument Function0. Invoking it calls
 * showEditTargetFirmwareVersionDialog on the receiver and returns lna.a, and renderActionsContent
 * passes one to its button.
 */
package co.brivarix.ui.settings.firmware;

import kotlin.jvm.functions.Function0;

import unnamed.lna;
import unnamed.r54;

final class DeviceFirmwareVersionsRouteKt$DeviceFirmwareVersionsRoute$1$2$1 extends r54 implements Function0 {
    public DeviceFirmwareVersionsRouteKt$DeviceFirmwareVersionsRoute$1$2$1(Object receiver) {
        super(0, 0, DeviceFirmwareVersionsViewModel.class, receiver, "showEditTargetFirmwareVersionDialog",
                "showEditTargetFirmwareVersionDialog()V");
    }

    public final void invoke_2() {
        ((DeviceFirmwareVersionsViewModel) receiver).showEditTargetFirmwareVersionDialog();
    }

    @Override
    public Object invoke() {
        // invoke_2 makes the void call, and invoke adds the lna.a result.
        invoke_2();
        return lna.a;
    }
}
