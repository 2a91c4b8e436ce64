/*
 * Produces the ViewModelProvider.Factory for the fragment's view model by passing the hosting
 * activity and the default factory of the shared back stack entry to
 * HiltViewModelFactories.create.
 */
package co.brivarix.ui.route.options;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import unnamed.HiltViewModelFactories;
import androidx.lifecycle.ViewModelProvider;

public final class RouteOptionsDialogFragment$NavGraphFactoryLambda implements Function0 {
    final Fragment $this_navGraphViewModels;
    final kotlin.Lazy $backStackEntry$delegate;

    public RouteOptionsDialogFragment$NavGraphFactoryLambda(Fragment fragment, kotlin.Lazy backStackEntry) {
        this.$this_navGraphViewModels = fragment;
        this.$backStackEntry$delegate = backStackEntry;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // requireActivity throws IllegalStateException while the fragment is not attached, so this
        // producer must run only after attachment.
        FragmentActivity activity = this.$this_navGraphViewModels.requireActivity();
        return HiltViewModelFactories.create(activity, ((androidx.navigation.NavBackStackEntry) this.$backStackEntry$delegate.getValue()).entryImpl.defaultFactory);
    }
}
