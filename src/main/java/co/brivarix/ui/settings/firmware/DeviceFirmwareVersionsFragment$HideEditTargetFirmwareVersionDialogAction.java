package co.brivarix.ui.settings.firmware;

import kotlin.jvm.functions.Function0;

import unnamed.FunctionReference;
import unnamed.Unit;

/**
 * Bound reference to hideEditTargetFirmwareVersionDialog on the receiver view model, used as the
 * edit dialog's dismiss action.
 */
final class DeviceFirmwareVersionsFragment$HideEditTargetFirmwareVersionDialogAction extends FunctionReference implements Function0 {
    public DeviceFirmwareVersionsFragment$HideEditTargetFirmwareVersionDialogAction(Object receiver) {
        super(0, 0, DeviceFirmwareVersionsViewModel.class, receiver, "hideEditTargetFirmwareVersionDialog", "hideEditTargetFirmwareVersionDialog()V");
    }

    public final void invoke_2() {
        ((DeviceFirmwareVersionsViewModel) this.receiver).hideEditTargetFirmwareVersionDialog();
    }

    @Override  // kotlin.jvm.functions.Function0
    public Object invoke() {
        this.invoke_2();
        return Unit.INSTANCE;
    }
}
