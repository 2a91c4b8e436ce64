package co.brivarix.ui.settings.preference;

import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;


/**
 * Supplies the fragment itself as the view model store owner.
 */
public final class FragmentOwnerSupplier extends Lambda implements Function0 {
    final /* synthetic */ Fragment $this_viewModels;

    public FragmentOwnerSupplier(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Fragment invoke() {
        return this.$this_viewModels;
    }
}
