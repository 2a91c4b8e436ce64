package co.brivarix.ui.settings.preference;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import unnamed.LambdaBase;

/**
 * Supplies the fragment itself as the view model store owner.
 */
public final class FragmentOwnerSupplier extends LambdaBase implements Function0 {
    final /* synthetic */ Fragment $this_viewModels;

    public FragmentOwnerSupplier(Fragment fragment) {
        this.$this_viewModels = fragment;
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Fragment invoke() {
        return this.$this_viewModels;
    }
}
