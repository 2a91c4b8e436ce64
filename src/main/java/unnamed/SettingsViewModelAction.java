/*
 * No-argument action bound to a SettingsViewModel. Variant 0 dismisses the account dialog, any
 * other variant dismisses the custom parameters dialog, and each returns whatever that call
 * returns.
 */
package unnamed;

import co.brivarix.ui.settings.SettingsNavigationEntryKt;
import co.brivarix.ui.settings.SettingsViewModel;

import kotlin.jvm.functions.Function0;

public final class SettingsViewModelAction implements Function0 {
    public final int variant;
    public final SettingsViewModel viewModel;

    public SettingsViewModelAction(SettingsViewModel settingsViewModel, int i) {
        this.variant = i;
        this.viewModel = settingsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SettingsNavigationEntryKt.dismissAccountDialog(this.viewModel);
            default:
                return SettingsNavigationEntryKt.dismissCustomParametersDialog(this.viewModel);
        }
    }
}
