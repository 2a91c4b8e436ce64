/*
 * Wraps a SettingsActions instance as a one-argument function, and kind picks the handler. Kind 0
 * shows a restore-purchases result from a Boolean, and kind 1 handles a failure String. Any other
 * kind calls openManagementUrl with a CustomerInfo.
 */
package co.brivarix.ui.settings;

import kotlin.jvm.functions.Function1;
import com.revenuecat.purchases.CustomerInfo;


public final class SettingsActionAdapter implements Function1 {
    public final int kind;
    public final co.brivarix.ui.settings.SettingsActions actions;

    public SettingsActionAdapter(co.brivarix.ui.settings.SettingsActions settingsActions, int i) {
        this.kind = i;
        this.actions = settingsActions;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // The argument is cast per kind, so passing a value of the wrong type for the stored kind
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                return SettingsActions.showRestorePurchasesResult(this.actions, (Boolean) obj);
            case 1:
                return SettingsActions.onRestorePurchasesFailed(this.actions, (String) obj);
            default:
                return SettingsActions.openManagementUrl(this.actions, (CustomerInfo) obj);
        }
    }
}
