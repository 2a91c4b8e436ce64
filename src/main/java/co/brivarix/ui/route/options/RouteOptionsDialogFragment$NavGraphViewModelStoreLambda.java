package co.brivarix.ui.route.options;

import kotlin.jvm.functions.Function0;


/**
 * Supplies the graph entry's view model store, so the view model lives as long as that graph entry
 * rather than this dialog.
 */
public final class RouteOptionsDialogFragment$NavGraphViewModelStoreLambda implements Function0 {
    final kotlin.Lazy $backStackEntry$delegate;

    public RouteOptionsDialogFragment$NavGraphViewModelStoreLambda(kotlin.Lazy backStackEntry) {
        this.$backStackEntry$delegate = backStackEntry;
    }

    @Override
    public final androidx.lifecycle.ViewModelStore invoke() {
        return ((androidx.navigation.NavBackStackEntry) this.$backStackEntry$delegate.getValue()).getViewModelStore();
    }
}
