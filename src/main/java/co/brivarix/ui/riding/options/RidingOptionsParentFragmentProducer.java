package co.brivarix.ui.riding.options;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import unnamed.FunctionReference;

/**
 * Function reference bound to the dialog; each call resolves the parent fragment at that moment.
 */
final class RidingOptionsParentFragmentProducer extends FunctionReference implements Function0 {
    public RidingOptionsParentFragmentProducer(Object obj) {
        super(0, 0, RidingOptionsDialogFragment.class, obj, "requireParentFragment", "requireParentFragment()Landroidx/fragment/app/Fragment;");
    }

    @Override // kotlin.jvm.functions.Function0
    public final Fragment invoke() {
        return ((RidingOptionsDialogFragment) this.receiver).requireParentFragment();
    }
}
