package co.brivarix.ui.route.gpximport;

import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;


/**
 * Supplies the fragment itself as the owner of the view model store.
 */
public final class ViewModelOwnerFragment extends Lambda implements Function0 {
    final Fragment $this_viewModels;

    public ViewModelOwnerFragment(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.$this_viewModels;
    }
}
