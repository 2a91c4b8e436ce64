/*
 * A no-argument pairing-screen callback. When invoked, it runs one of two navigation actions,
 * chosen by the selector fixed at construction.
 */
package unnamed;

import co.brivarix.ui.device.PairingNavigationEntryKt;
import co.brivarix.ui.device.PairingViewModel;
import co.brivarix.ui.navigation.AppNavState;

import kotlin.jvm.functions.Function0;

public final class PairingNavigationCallback implements Function0 {
    public final int selector;
    public final PairingViewModel viewModel;
    public final AppNavState navState;

    public PairingNavigationCallback(PairingViewModel viewModel, AppNavState navState, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
        this.navState = navState;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                return PairingNavigationEntryKt.onPairingFinished(viewModel, navState);
            // Any selector other than 0 runs the help action, not only 1.
            default:
                return PairingNavigationEntryKt.onHelpClick(viewModel, navState);
        }
    }
}
