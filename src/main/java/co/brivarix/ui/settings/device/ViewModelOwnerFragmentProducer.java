package co.brivarix.ui.settings.device;

import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;


/**
 * Gives the fragment itself as the owner for the view model store.
 */
public final class ViewModelOwnerFragmentProducer extends Lambda<Fragment> implements Function0<Fragment> {
    final Fragment $this_viewModels;
    
    public ViewModelOwnerFragmentProducer(Fragment fragment) {
        super(0);
        $this_viewModels = fragment;
    }
    
    @java.lang.Override
    public final Fragment invoke() {
        return $this_viewModels;
    }
}
