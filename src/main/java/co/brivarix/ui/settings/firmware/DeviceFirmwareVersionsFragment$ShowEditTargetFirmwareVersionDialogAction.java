/*
 * Bound reference to the view model's showEditTargetFirmwareVersionDialog that fits anywhere a
 * no-argument Function0 callback is expected; invoke calls that method on the stored receiver and
 * returns Unit.
 */
package co.brivarix.ui.settings.firmware;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class DeviceFirmwareVersionsFragment$ShowEditTargetFirmwareVersionDialogAction extends FunctionReferenceImpl implements Function0 {
    public DeviceFirmwareVersionsFragment$ShowEditTargetFirmwareVersionDialogAction(Object receiver) {
        // Arity 0 and the signature ()V describe the bound method, and the view model passed in
        // becomes this.receiver, the object invoke_2 calls.
        super(0, receiver, DeviceFirmwareVersionsViewModel.class, "showEditTargetFirmwareVersionDialog", "showEditTargetFirmwareVersionDialog()V", 0);
    }

    public final void invoke_2() {
        ((DeviceFirmwareVersionsViewModel) this.receiver).showEditTargetFirmwareVersionDialog();
    }

    @Override  // kotlin.jvm.functions.Function0
    public Object invoke() {
        this.invoke_2();
        return kotlin.Unit.INSTANCE;
    }
}
