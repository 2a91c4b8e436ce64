/*
 * Looks up the back stack entry of a navigation graph id for a given fragment. The fragment
 * constructor wraps this producer in a SynchronizedLazy, so the lookup waits until first needed
 * and the store, extras and factory producers share its result.
 */
package co.brivarix.ui.route.options;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import unnamed.NavigationFragments;

public final class RouteOptionsDialogFragment$NavGraphEntryLambda implements Function0 {
    final Fragment $this_navGraphViewModels;
    final int $navGraphId;

    public RouteOptionsDialogFragment$NavGraphEntryLambda(Fragment fragment, int i) {
        this.$this_navGraphViewModels = fragment;
        this.$navGraphId = i;
    }

    @Override
    public final androidx.navigation.NavBackStackEntry invoke() {
        androidx.navigation.NavController navController = NavigationFragments.findNavController(this.$this_navGraphViewModels);
        int navGraphId = this.$navGraphId;
        return navController.controllerImpl.getBackStackEntry(navGraphId);
    }
}
