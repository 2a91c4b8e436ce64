/*
 * Bound one-argument reference to the view model's setTargetFirmware, used as the edit dialog's
 * confirm callback so the String the dialog hands over goes straight to the view model.
 */
package co.brivarix.ui.settings.firmware;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

final class DeviceFirmwareVersionsFragment$SetTargetFirmwareAction extends FunctionReferenceImpl implements Function1 {
    public DeviceFirmwareVersionsFragment$SetTargetFirmwareAction(Object receiver) {
        super(1, receiver, DeviceFirmwareVersionsViewModel.class, "setTargetFirmware", "setTargetFirmware(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object version) {
        // The boxed argument is cast to String, so a value of any other type throws
        // ClassCastException before the view model is reached.
        this.invoke(((String) version));
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(String version) {
        ((DeviceFirmwareVersionsViewModel) this.receiver).setTargetFirmware(version);
    }
}
