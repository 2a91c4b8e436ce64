package co.brivarix.ui.settings.firmware;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;


/**
 * Owner producer: returns this fragment, so the view model is scoped to it and not to its
 * activity.
 */
public final class DeviceFirmwareVersionsFragment$special$$inlined$viewModels$default$1 extends kotlin.jvm.internal.Lambda implements Function0 {
    final Fragment $this_viewModels;

    public DeviceFirmwareVersionsFragment$special$$inlined$viewModels$default$1(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override  // kotlin.jvm.functions.Function0
    public final Fragment invoke() {
        return this.$this_viewModels;
    }
}
