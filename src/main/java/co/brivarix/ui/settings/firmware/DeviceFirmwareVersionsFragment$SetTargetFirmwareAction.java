package co.brivarix.ui.settings.firmware;

import unnamed.FunctionReference;
import unnamed.OneArgFunction;
import unnamed.Unit;

/**
 * Bound reference to setTargetFirmware; the dialog's confirm hands it the entered text, which must
 * be a String or the cast throws.
 */
final class DeviceFirmwareVersionsFragment$SetTargetFirmwareAction extends FunctionReference implements OneArgFunction {
    public DeviceFirmwareVersionsFragment$SetTargetFirmwareAction(Object receiver) {
        super(1, 0, DeviceFirmwareVersionsViewModel.class, receiver, "setTargetFirmware", "setTargetFirmware(Ljava/lang/String;)V");
    }

    @Override
    public Object invoke(Object version) {
        this.invoke(((String) version));
        return Unit.INSTANCE;
    }

    public final void invoke(String version) {
        ((DeviceFirmwareVersionsViewModel) this.receiver).setTargetFirmware(version);
    }
}
