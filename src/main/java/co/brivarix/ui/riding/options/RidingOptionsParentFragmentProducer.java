/*
 * Function reference bound to a RidingOptionsDialogFragment that returns the dialog's parent
 * fragment when invoked. It feeds OwnerProducer, which makes the parent the view model store
 * owner.
 */
package co.brivarix.ui.riding.options;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class RidingOptionsParentFragmentProducer extends FunctionReferenceImpl implements Function0 {
    public RidingOptionsParentFragmentProducer(Object obj) {
        super(0, obj, RidingOptionsDialogFragment.class, "requireParentFragment", "requireParentFragment()Landroidx/fragment/app/Fragment;", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Fragment invoke() {
        // requireParentFragment() throws when there is no parent fragment, so invoking this before
        // attachment fails.
        return ((RidingOptionsDialogFragment) this.receiver).requireParentFragment();
    }
}
