/*
 * Supplies the ViewModelStore of the shared navigation graph back stack entry, so a view model
 * kept there lives as long as that entry rather than as long as this fragment.
 */
package co.brivarix.ui.route.options;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import androidx.navigation.NavBackStackEntry;
import androidx.lifecycle.ViewModelStore;

public final class RouteOptionsDialogFragment$NavGraphViewModelStoreLambda implements Function0 {
    final Lazy $backStackEntry$delegate;

    public RouteOptionsDialogFragment$NavGraphViewModelStoreLambda(Lazy backStackEntry) {
        this.$backStackEntry$delegate = backStackEntry;
    }

    @Override
    public final ViewModelStore invoke() {
        return ((NavBackStackEntry) this.$backStackEntry$delegate.getValue()).getViewModelStore();
    }
}
