package co.brivarix.ui.route.options;

import kotlin.jvm.functions.Function0;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Supplies creation extras from the same graph entry, so arguments saved on that entry reach the
 * view model.
 */
public final class RouteOptionsDialogFragment$NavGraphCreationExtrasLambda implements Function0 {
    final kotlin.Lazy $backStackEntry$delegate;

    public RouteOptionsDialogFragment$NavGraphCreationExtrasLambda(kotlin.Lazy backStackEntry) {
        this.$backStackEntry$delegate = backStackEntry;
    }

    @Override
    public final CreationExtras invoke() {
        return ((androidx.navigation.NavBackStackEntry) this.$backStackEntry$delegate.getValue()).getDefaultViewModelCreationExtras();
    }
}
